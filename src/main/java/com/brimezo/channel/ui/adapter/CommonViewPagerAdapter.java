/*
 * Pages a ViewPager through views already in its container, page i being the i-th child; with
 * removal on, the first destroy snapshots the children so positions survive views leaving and
 * rejoining.
 */
package com.brimezo.channel.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 直接使用容器中已有子 View 作为页面的 ViewPager 适配器
 */
public class CommonViewPagerAdapter extends PagerAdapter {
    /**
     * Indexed by page position, so it needs at least count entries.
     */
    public String[] titles;
    public int count;
    // destroyItem 时是否从容器中移除该页的 View
    public boolean removeViewOnDestroy;
    // 首次移除前记录的子 View，保持位置与页面的对应关系
    private View[] pages;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Before any snapshot nothing has been removed, so the child at this index is still
        // attached.
        if (pages == null)
            return container.getChildAt(position);
        View page = pages[position];
        if (page.getParent() == null)
            container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (removeViewOnDestroy) {
            if (pages == null) {
                // Taken before the first removal: with children A, B, C, destroying page 0 stores
                // all three and then removes A, and page 0 later re-adds A.
                pages = new View[container.getChildCount()];
                for (int i = 0; i < pages.length; i++)
                    pages[i] = container.getChildAt(i);
            }
            container.removeView((View) object);
        }
    }
}
