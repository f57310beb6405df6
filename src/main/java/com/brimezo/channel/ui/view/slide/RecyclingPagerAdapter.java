/*
 * Base PagerAdapter that recycles page views the way a list adapter does. instantiateItem asks the
 * RecycleBin for a scrapped view of the position's type and passes it to getView as convertView.
 * destroyItem detaches the page and hands it back to the bin. The page object given to ViewPager
 * is the View itself. Subclasses supply getView and may override the view type methods.
 */
package com.brimezo.channel.ui.view.slide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    public final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    public RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        // Called from the constructor, so an override of getViewTypeCount runs before subclass
        // fields are initialised and must not depend on them.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        int viewType = getItemViewType(position);
        // Views of type ITEM_VIEW_TYPE_IGNORE are dropped instead of scrapped, and no scrap is
        // looked up for them on creation.
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            recycleBin.addScrap(view, position, viewType);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = null;
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            view = recycleBin.getScrap(position, viewType);
        }
        // getView may receive null and must then create a view; whatever it returns is added to
        // the container and used as the page object.
        view = getView(position, view, container);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // The bin is cleared first so views built for the old data are not handed back as
        // convertView.
        recycleBin.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Get a View that displays the data at the specified position in the data
     * set.
     *
     * @param position
     *            The position of the item within the data set of this adapter
     *            whose view we want.
     * @param convertView
     *            The old view to reuse, if possible. You should check that this
     *            view is non-null before using. If it is not possible to convert
     *            this view to display the correct data, this method can create a
     *            new view.
     * @param container
     *            The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    /**
     * 返回每个位置的view类型，表明那种类型的view可以被之前的view替代。 如果返回
     * {@link AdapterView#ITEM_VIEW_TYPE_IGNORE}， 那么view就不会被复用
     * 默认值是0
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 返回view类型的数量
     * 默认值是1
     */
    public int getViewTypeCount() {
        return 1;
    }
}
