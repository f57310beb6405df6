/*
 * Pager adapter for banner images that gives the look of an endless carousel. With two or more
 * items it reports 32767 pages and maps each page back onto the list with a modulo; with zero or
 * one item the count equals the list size. Each page view keeps a ViewHolder in its tag, loads the
 * media cover through Glide with rounded corners, and passes clicks on the image to the listener
 * along with that page's Media.
 */
package com.brimezo.channel.ui.view.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aichejia.channel.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brimezo.channel.data.model.common.Media;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends RecyclingPagerAdapter {
    public final List<Media> items = new ArrayList<>();
    public OnItemClickListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner, container,
                    false);
            holder = new ViewHolder(convertView);
            // The tag carries the holder, so views recycled by RecyclingPagerAdapter skip
            // findViewById and resizing.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int realPosition = getRealPosition(position);
        Media media = items.get(realPosition);

        RequestOptions options = new RequestOptions();
        options.transform(new RoundedCorners(SizeUtils.dp2px(6.0F)));
        Glide.with(convertView.getContext())
                .load(media.cover)
                .apply(options)
                .into(holder.imageView);

        // Set on every bind so a reused view reports the media it shows now, not the one it was
        // created for.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(media);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return isLoopable() ? 32767 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Media item);
    }

    public void setItems(List<Media> data) {
        items.clear();
        // Items are copied into the adapter's own list, and notifyDataSetChanged also empties the
        // recycle bin before the pager refreshes.
        items.addAll(data);
        notifyDataSetChanged();
    }

    public int getRealPosition(int position) {
        // Example with 4 items: page 16381 maps to 16381 % 4 = 1. Only looping lists go through
        // the modulo, so an empty list never divides by zero.
        return isLoopable() ? position % items.size() : position;
    }

    public final boolean isLoopable() {
        return items.size() > 1;
    }

    public static class ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.imageView);
            LinearLayout ll = view.findViewById(R.id.layout);
            adjustImageSize(imageView);
        }

        public final void adjustImageSize(View imageView) {
            int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            // Width is the screen width less 24dp, and height keeps a 351:130 ratio. If dp(24) is
            // 72 on a 1080px screen, width is 1008 and height is 1008 * 130 / 351 = 373. The cast
            // requires the image's parent in the item layout to be a LinearLayout.
            int maxHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24)) * 130 / 351f);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = maxWidth;
            layoutParams.height = maxHeight;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
