package com.brimezo.channel.ui.base.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.data.model.act.DaySign;
import com.brimezo.channel.ui.page.ubm.DrivingActivity;
import com.brimezo.channel.ui.view.QaDiif;
import com.brimezo.channel.ui.view.SwipeButton;
import com.brimezo.channel.ui.view.WeekSign;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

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

    /**
     * false gives GONE, so a hidden view takes no space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        load(view, url, 0, placeholder, error, 0f, false);
    }

    /**
     * radius is in dp; 0 keeps square corners.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
                                 float radius) {
        load(view, url, 0, placeholder, error, radius, false);
    }

    public static void loadImage(ImageView view, String url, int placeholderRes,
                                 Drawable placeholder, Drawable error) {
        load(view, url, placeholderRes, placeholder, error, 0f, false);
    }

    /**
     * A non-zero placeholderRes is used when no placeholder drawable is given; radius is in dp.
     */
    public static void loadImage(ImageView view, String url, int placeholderRes,
                                 Drawable placeholder, Drawable error, int radius) {
        load(view, url, placeholderRes, placeholder, error, radius, false);
    }

    public static void loadCircleImage(ImageView view, String url, int placeholderRes,
                                       Drawable placeholder, Drawable error, int radius) {
        load(view, url, placeholderRes, placeholder, error, 0f, true);
    }

    private static void load(ImageView view, String url, int placeholderRes, Drawable placeholder,
                             Drawable error, float radius, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        } else if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (error != null) {
            request = request.error(error);
        }
        if (circle) {
            request = request.transform(new CircleCrop());
        } else if (radius > 0f) {
            int px = Math.round(radius * view.getResources().getDisplayMetrics().density);
            request = request.transform(new RoundedCorners(px));
        }
        request.into(view);
    }

    /**
     * color is a "#RRGGBB" or "#AARRGGBB" string; null or empty leaves the color as it is.
     */
    public static void setTextColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * colorRes is a color resource id, not a color value.
     */
    public static void textColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * A null color leaves the icon as it is.
     */
    public static void setNavigationIconTint(Toolbar toolbar, Integer color) {
        Drawable icon = toolbar.getNavigationIcon();
        if (color != null && icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(icon, color);
            toolbar.setNavigationIcon(icon);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * While loading the view takes no clicks.
     */
    public static void setLoading(View view, boolean loading) {
        view.setEnabled(!loading);
    }

    /**
     * The status code selects the level of the view's background drawable.
     */
    public static void setMutualStatus(TextView view, int status) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(status);
        }
    }

    /**
     * The state selects the level of the view's background drawable.
     */
    public static void bindState(View view, int state) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(state);
        }
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * The icon shows only on the selected option.
     */
    public static void bindSelectedIcon(ImageView view, boolean selected) {
        view.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * An 11-digit number shows with its middle four digits masked, for example 138****5678; any
     * other text shows as it is.
     */
    public static void setPhoneText(TextView view, String phone) {
        if (phone != null && phone.length() == 11) {
            view.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            view.setText(phone);
        }
    }

    public static void setHtml(TextView view, String html) {
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setLevel(QaDiif view, int level) {
        view.setLevel(level);
    }

    public static void setDaySigns(WeekSign view, List<DaySign> daySigns) {
        view.setDaySigns(daySigns);
    }

    /**
     * Shows the option at index, or nothing when the list is shorter.
     */
    public static void setOption(TextView view, List<String> options, int index) {
        view.setText(options != null && index >= 0 && index < options.size() ? options.get(index) : null);
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Hands the list to the view's adapter, which must be a BaseQuickAdapter; a null list is
     * ignored.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setList(RecyclerView view, List<T> list) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (list != null && adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<T, ?>) adapter).setList(list);
        }
    }

    /**
     * A finished swipe acts as a click on the finish action.
     */
    public static void setSwipeHandler(SwipeButton button, DrivingActivity.ClickProxy handler) {
        button.setOnSwipeButtonCallback(() -> {
            if (handler != null) {
                handler.onFinishClick(button);
            }
        });
    }

    public static void setMarqueeSlogans(MarqueeView view, List<String> slogans) {
        if (slogans != null && !slogans.isEmpty()) {
            view.startWithList(slogans);
        }
    }

}
