package com.brimezo.channel.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the video cards of a two-column grid: each card of one column gets the space above
 * it, the full space at the outer edge and half of it at the inner edge, so the two halves meet as
 * one gap. Items that span the whole row get none.
 */
public class VideoItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public VideoItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() != 1) {
            return;
        }
        boolean isLeft = params.getSpanIndex() == 0;
        outRect.left = isLeft ? space : space / 2;
        outRect.right = isLeft ? space / 2 : space;
        outRect.top = space;
    }
}
