package com.brimezo.channel.ui.base.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static helpers for data-binding layouts; no binding annotation is present here, so layouts must
 * refer to them by name.
 */
public class CommonBindingAdapter {

    /**
     * The drawable shows until the url loads; there is no separate error image.
     */
    public static void loadUrl(ImageView imageView, String url, Drawable drawable) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(drawable)
                .into(imageView);
    }


    public static void visibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

}
