/*
 * Builds the trip cover header: it inflates a layout with a user portrait and name, a declaration
 * image, two rule links and a marquee line, and wires click listeners on the image and both links.
 * Declaration and rule clicks are forwarded to an optional CoverCallback set through
 * setOnCoverCallback, while the active-rule link opens the rules web page itself. Every click is
 * also passed to SensorsDataAutoTrackHelper. setUser and setDeclarationText fill the header after
 * construction.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.view.MarqueeView;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.AnalyticsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import api.ApiUrls;

public class TripCoverView extends LinearLayout {

    public final Context context;

    /**
     * May stay null; the declaration and rule listeners then only record the click.
     */
    public CoverCallback callback;

    public ImageView declarationView;
    public TextView activeRuleView;
    public TextView ruleView;

    public TripCoverView(Context context) {
        this(context, null);
    }

    public TripCoverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initExtras();
        bindListeners();
    }

    public final void initExtras() {

    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_trip_cover, this, true);
        // The head, name and radio views are only looked up here; setUser and setDeclarationText
        // find them again by id when they fill them.
        CircleImageView head = findViewById(R.id.civ_trip_cover_head);
        TextView name = findViewById(R.id.tv_trip_cover_name);
        declarationView = findViewById(R.id.iv_trip_cover_declaration);
        activeRuleView = findViewById(R.id.tv_trip_cover_active_rule);
        MarqueeView radio = findViewById(R.id.mv_trip_cover_radio);
        ruleView = findViewById(R.id.tv_trip_cover_rule);
    }

    public final void bindListeners() {
        declarationView.setOnClickListener(declarationClickListener);
        activeRuleView.setOnClickListener(activeRuleClickListener);
        ruleView.setOnClickListener(ruleClickListener);
    }

    /**
     * The listener fields are initialized before the constructor body runs, so bindListeners can
     * attach them even though they are declared below it.
     */
    public final OnClickListener declarationClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // trackViewOnClick is reached on both paths, so the click is recorded whether or not a
            // callback is set.
            if (callback == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            callback.onDeclarationClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public final OnClickListener activeRuleClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Needs no callback: it sends its own analytics event, then starts BrowserActivity on
            // ApiUrls.UBM_RULES_URL using the view's context.
            AnalyticsHelper.trackEvent(context, "ubm_home_rules1_click");
            context.startActivity(BrowserActivity.makeIntent(context, ApiUrls.UBM_RULES_URL));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public final OnClickListener ruleClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (callback == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            callback.onRuleClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Shows the signed-in user's name and portrait in the head views.
     */
    public void setUser(User user) {
        // A null user leaves the previous name and portrait in place.
        if (user == null) {
            return;
        }
        TextView name = findViewById(R.id.tv_trip_cover_name);
        name.setText(user.getName());
        // Glide loads the portrait asynchronously into the circular head image found by id.
        Glide.with(this).load(user.getPortrait()).into((ImageView) findViewById(R.id.civ_trip_cover_head));
    }

    /**
     * Runs the given text in the cover's radio line.
     */
    public void setDeclarationText(String text) {
        // The text goes to the marquee view, not to declarationView, which stays an image.
        MarqueeView radio = findViewById(R.id.mv_trip_cover_radio);
        radio.setContent(text);
    }

    public void setOnCoverCallback(CoverCallback callback) {
        this.callback = callback;
    }

    public interface CoverCallback {
        void onRuleClick();

        void onDeclarationClick();
    }
}
