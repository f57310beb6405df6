/*
 * Home banner that pairs an AutoScrollViewPager with a row of indicator dots and reports item
 * exposure. setData attaches the HomeBannerAdapter, builds one dot per item and jumps to a start
 * page near the middle of the adapter's range. The page listener then maps each selected page to
 * its real index, stores it in currentPosition and highlights the matching dot. A click on a
 * banner opens its Media through MediaRouter. The owner sets two visibility flags, and exposure is
 * reported only once both are true and a page has been selected.
 */
package com.brimezo.channel.ui.view.slide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.common.Media;
import app.channel.common.util.MediaEventReporter;
import app.util.MediaRouter;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HomeBannerSliderView extends LinearLayout {
    public final Context context;
    public final Drawable unselectedDrawable;
    public final Drawable selectedDrawable;
    public final int dotMargin;
    public HomeBannerAdapter adapter;
    public final AutoScrollViewPager viewPager;
    public final LinearLayout dotLayout;
    /**
     * Stays -1 until the first onPageSelected, and reportMediaExposure treats that as nothing
     * shown yet.
     */
    public int currentPosition = -1;//现在是哪个position，从0开始
    public List<Media> data;
    public boolean selfVisible;
    public boolean parentVisible;

    public HomeBannerSliderView(Context context) {
        this(context, null);
    }

    public HomeBannerSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        int dotSize = SizeUtils.dp2px(6);
        int dotSpacing = SizeUtils.dp2px(4);
        dotMargin = SizeUtils.dp2px(2);
        unselectedDrawable = context.getResources().getDrawable(R.drawable.shape_unchoose_home);
        selectedDrawable = context.getResources().getDrawable(R.drawable.shape_choose_home);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_banner, this);
        viewPager = view.findViewById(R.id.viewPager);
        RelativeLayout layout = view.findViewById(R.id.rl_root);
        dotLayout = view.findViewById(R.id.ll_dot);

        initAdapter();
        setupListeners();
    }

    private void onMediaClick(Media media) {
        if (media == null) {
            return;
        }

        MediaRouter.open(context, media, null);
    }

    //上报数据曝光
    public final void reportMediaExposure() {
        // Reports every item, not just the visible one, each time either visibility flag is set
        // while these conditions hold, so repeated calls report again.
        if (currentPosition == -1 || data == null || data.size() == 0
                || !selfVisible
                || !parentVisible) {
            return;
        }
        for (Media media : data) {
            if (media != null) {
                MediaEventReporter.getInstance().report("eventArray", media.mediaId, media.pitId, 1);
            }
        }
    }

    public void initAdapter() {
        // The adapter is attached to the pager only in setData, so until then the pager has none.
        // Border mode 1 makes a drag past an end jump to the other end.
        adapter = new HomeBannerAdapter();
        viewPager.setInterval(3000);
        viewPager.setSlideBorderMode(1);
    }

    public void stopScroll() {
        viewPager.stopAutoScroll();
    }

    public void startScroll() {
        viewPager.startAutoScroll();
    }

    public final void highlightDot(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            View view = dotLayout.getChildAt(i);
            // position is a real item index, and since there is one dot per item it matches the
            // dot index.
            if (view instanceof ImageView) {
                ((ImageView) view).setBackground(i == position ? selectedDrawable : unselectedDrawable);
            }
        }
    }

    public final void createDots(int count) {
        dotLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Dots start with no background; highlightDot gives them their drawables once a page
            // is selected.
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            imageView.setLayoutParams(params);
            dotLayout.addView(imageView);
        }
    }

    public final void setupListeners() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter page can be as high as 32766, so it is reduced to the item index
                // before it is used as a dot index.
                position = adapter.getRealPosition(position);
                currentPosition = position;
                highlightDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adapter.setOnItemClickListener(this::onMediaClick);
    }

    public void setData(List<Media> data) {
        // data must not be null, since its size is read and it is copied into the adapter without
        // a check.
        this.data = data;
        viewPager.setAdapter(adapter);
        adapter.setItems(data);
        createDots(data.size());
        // Starts on a multiple of the item count near the middle of the 32767 pages, so the user
        // can swipe both ways and the first item shows. Example: 4 items give 16383 / 4 = 4095,
        // times 4 is 16380, and 16380 % 4 = 0. With one or no items the start is 0.
        int start = data.size() > 1 ? 16383 / data.size() * data.size() : 0;
        viewPager.setCurrentItem(start);
        if (data.size() > 0) {
            currentPosition = adapter.getRealPosition(viewPager.getCurrentItem());
            highlightDot(currentPosition);
        }
    }

    public void setParentVisible(boolean parentVisible) {
        // Each change runs the exposure check again, so becoming visible reports at once.
        this.parentVisible = parentVisible;
        reportMediaExposure();
    }

    public void setSelfVisible(boolean selfVisible) {
        this.selfVisible = selfVisible;
        reportMediaExposure();
    }
}
