/*
 * Presents a horizontal, clickable list of Media banners and reports analytics events for the
 * first four positions. setData copies the media into mediaList, which TripBannerAdapter shares by
 * reference, and then refreshes the adapter. A click opens the chosen media through MediaRouter
 * and records a click event. Exposure is reported by scrollListener, which runs on each scroll and
 * once more when onVisibleChanged switches the ready flag on; shownIndexes keeps each position
 * from being reported twice.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.ui.page.ubm.adapter.TripBannerAdapter;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;

import app.util.AnalyticsHelper;
import app.util.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public class TripBannerView extends LinearLayout {

    public Context context;

    public RecyclerView recyclerView;

    /**
     * The same list instance is handed to the adapter in initRecyclerView, so it is only ever
     * cleared and refilled, never reassigned.
     */
    public final List<Media> mediaList = new ArrayList<>();

    public LinearLayoutManager layoutManager;
    public TripBannerAdapter adapter;

    /**
     * Gate for exposure events: false until onVisibleChanged(true), and set back to false when
     * visibility is lost or null is passed.
     */
    public boolean ready;

    /**
     * Positions already reported as shown; nothing in this class clears it, so replacing the data
     * with setData does not let a position be reported again.
     */
    public final List<Integer> shownIndexes = new ArrayList<>();

    /**
     * Index i of this array, and of clickEvents below, names the event for banner position i;
     * positions 4 and above have no event.
     */
    public final String[] showEvents = {
            "ubm_home_banner1_show",
            "ubm_home_banner2_show",
            "ubm_home_banner3_show",
            "ubm_home_banner4_show"
    };
    public final String[] clickEvents = {
            "ubm_home_banner1_click",
            "ubm_home_banner2_click",
            "ubm_home_banner3_click",
            "ubm_home_banner4_click"
    };

    /**
     * Field initializers such as this one and scrollListener run before the constructor body, so
     * bindListeners can attach them even though scrollListener is declared further down.
     */
    public final OnItemClickListener itemClickListener = (adapter, view, position) ->
            onBannerItemClick(adapter, view, position);

    public TripBannerView(Context context) {
        this(context, null);
    }

    public TripBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initRecyclerView();
        bindListeners();
    }

    private void onBannerItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Routing happens before analytics, so position 5 of a six-item list still opens its media
        // but sends no click event.
        if (mediaList.isEmpty()) {
            return;
        }
        if (i < 0 || i > mediaList.size() - 1) {
            return;
        }
        Media media = mediaList.get(i);
        if (media != null) {
            MediaRouter.open(context, media, SourcePage.UbmPage.INSTANCE);
        }
        // This bounds check keeps clicks beyond index 3 from sending a click event.
        if (i < 0 || i > clickEvents.length - 1) {
            return;
        }
        AnalyticsHelper.trackEvent(context, clickEvents[i]);
    }

    /**
     * Replaces the banner's media in place (null empties it) and redraws the list.
     */
    public void setData(List<Media> list) {
        mediaList.clear();
        if (list != null) {
            mediaList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Exposure events are sent only while the banner is on screen.
     */
    public void onVisibleChanged(Boolean visible) {
        ready = Boolean.TRUE.equals(visible);
        if (ready) {
            // Calling the listener directly with zero deltas reports the items that are already
            // fully visible, which would otherwise wait for the user to scroll.
            scrollListener.onScrolled(recyclerView, 0, 0);
        }
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_trip_banner, this, true);
        recyclerView = findViewById(R.id.rv_trip_banner);
    }

    public final void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TripBannerAdapter(mediaList);
        recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!ready) {
                return;
            }
            // Both lookups return -1 when no item is fully visible; the loop then runs once with i
            // = -1, stores -1 in shownIndexes and skips it through the bounds check.
            int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            for (int i = firstPosition; i <= lastPosition; i++) {
                if (!shownIndexes.contains(i)) {
                    shownIndexes.add(i);
                    if (i < 0 || i > showEvents.length - 1) {
                        continue;
                    }
                    AnalyticsHelper.trackEvent(context, showEvents[i]);
                }
            }
        }
    };
}
