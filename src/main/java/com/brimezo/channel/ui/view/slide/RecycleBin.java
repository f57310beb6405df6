package com.brimezo.channel.ui.view.slide;

import android.util.SparseArray;
import android.view.View;

/**
 * Scrapped page views of RecyclingPagerAdapter, kept per view type and position; a scrap is
 * handed out once, preferring the one scrapped from the same position.
 */
public class RecycleBin {

    public SparseArray<View>[] scrapViews = newScrap(1);

    @SuppressWarnings("unchecked")
    private static SparseArray<View>[] newScrap(int viewTypeCount) {
        SparseArray<View>[] scrap = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrap[i] = new SparseArray<>();
        }
        return scrap;
    }

    public void setViewTypeCount(int viewTypeCount) {
        scrapViews = newScrap(viewTypeCount);
    }

    public void addScrap(View view, int position, int viewType) {
        scrapViews[viewType].put(position, view);
    }

    public View getScrap(int position, int viewType) {
        SparseArray<View> scrap = scrapViews[viewType];
        int size = scrap.size();
        if (size == 0) {
            return null;
        }
        int index = scrap.indexOfKey(position);
        if (index < 0) {
            index = size - 1;
        }
        View view = scrap.valueAt(index);
        scrap.removeAt(index);
        return view;
    }

    public void clear() {
        for (SparseArray<View> scrap : scrapViews) {
            scrap.clear();
        }
    }
}
