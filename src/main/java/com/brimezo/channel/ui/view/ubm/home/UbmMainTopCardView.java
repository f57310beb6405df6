/*
 * A header card for the trip home screen with three circular statistics, a start-record button, a
 * note text, a reward progress bar and a guide area. Every constructor inflates the same layout
 * into this view and looks up the children. setData then fills the three circles from a
 * TripHomeEntity, and setUbmProgressView shows or hides the progress bar from a
 * TripTotalRewardEntity. The host supplies click handlers for the button and the note through the
 * two listener setters.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity;

public class UbmMainTopCardView extends RelativeLayout {

    /**
     * The child views below are null until initView runs; every constructor calls it, so they are
     * set once construction finishes.
     */
    public final Context context;
    public CircleDataView firstCircle, secondCircle, thirdCircle;
    public TextView recordNoteView, startRecordView;
    public TripProgressView progressView;
    public RelativeLayout topGuideView;

    public View getTopViewGuide() {
        return topGuideView;
    }

    public UbmMainTopCardView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UbmMainTopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UbmMainTopCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the card. The
     * circles start with placeholder values: "0" for type 1 and "--" for types 2 and 3. setData
     * writes these same values back when there is no trip.
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_ubm_main_top_layout, this);
        firstCircle = (CircleDataView) root.findViewById(R.id.item_first);
        secondCircle = (CircleDataView) root.findViewById(R.id.item_second);
        thirdCircle = (CircleDataView) root.findViewById(R.id.item_third);
        startRecordView = (TextView) root.findViewById(R.id.tv_start_record);
        progressView = (TripProgressView) root.findViewById(R.id.trip_progress_view);
        topGuideView = root.findViewById(R.id.rl_top_guide_view);
        recordNoteView = (TextView) root.findViewById(R.id.tv_record_note);
        firstCircle.showValueByType(1, "0");
        secondCircle.showValueByType(2, "--");
        thirdCircle.showValueByType(3, "--");
    }

    public void setButtonListener( View.OnClickListener listener) {
        startRecordView.setOnClickListener(listener);
    }

    public void setDangerListener( View.OnClickListener listener) {
        recordNoteView.setOnClickListener(listener);
    }

    /**
     * A null model leaves the card as it was. When the mileage is empty, the first circle keeps
     * its previous value instead of being cleared. Event count and score are always written,
     * turned into text by concatenation, so a score of 87 shows as "87".
     */
    public void setData(TripHomeEntity model) {
        if (model == null) {
            return;
        }

        if (model.no_trip == 1) {
            firstCircle.showValueByType(1, "0");
            secondCircle.showValueByType(2, "--");
            thirdCircle.showValueByType(3, "--");
        } else {
            if (!TextUtils.isEmpty(model.mileage_in_kilometers)) {
                firstCircle.showValueByType(1, model.mileage_in_kilometers);
            }

            secondCircle.showValueByType(2, "" + model.event_count);
            thirdCircle.showValueByType(3, "" + model.score);
        }

    }

    /**
     * Null hides the bar; otherwise the bar is shown and handed the whole entity. If anything
     * inside the try block throws, the bar is hidden again.
     */
    public void setUbmProgressView(TripTotalRewardEntity totalRewardEntity) {
        if (totalRewardEntity == null) {
            progressView.setVisibility(GONE);
            return;
        }
        progressView.setVisibility(VISIBLE);
        progressView.setTotalData(totalRewardEntity);
        try {
            if (totalRewardEntity.list != null && totalRewardEntity.list.size() > 0) {
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressView.setVisibility(GONE);
        }
    }
}
