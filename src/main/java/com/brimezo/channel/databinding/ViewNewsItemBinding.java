/*
 * Abstract binding for a news list item. It exposes a cover image and title and subtitle texts,
 * plus two bindable variables, a FeedMedia and a click listener. Callers set the variables through
 * the abstract setters, whose implementation stores them and schedules a rebind. The static
 * inflate methods build the subclass from view_news_item.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia;

public abstract class ViewNewsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    /**
     * Set through setFeedMedia, which also marks it dirty. Assigning the public field directly
     * schedules no rebind.
     */
    @Bindable
    public FeedMedia feedMedia;

    @Bindable
    public View.OnClickListener clickListener;

    public ViewNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitleText, ImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNewsItemBinding)inflateInternal(inflater, R.layout.view_news_item, parent, attachToParent, component);
    }

    public abstract void setFeedMedia(@Nullable FeedMedia feedMedia);

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
