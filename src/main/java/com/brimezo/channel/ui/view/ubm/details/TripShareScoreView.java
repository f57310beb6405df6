/*
 * Shows a score for sharing: inflates view_details_share_trip_score_layout with a stamp, score
 * text, a DialProgressBar and an arch background. setValue sets the score text and the dial
 * progress directly, with no animation, and then calls updateStamp to choose the stamp. A null
 * result, a not_driver_mark of 1 or an is_normal other than 1 all end in a dashed score coloured
 * color_d9ffffff with the dial and arch hidden.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.DialProgressBar;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;

public class TripShareScoreView extends RelativeLayout {

    public DialProgressBar progressView;
    public ImageView stampImage;
    public TextView scoreText;

    public ImageView archBgImage;

    public TripShareScoreView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripShareScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripShareScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final Context context;

    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_details_share_trip_score_layout, this);

        stampImage = rootView.findViewById(R.id.iv_stamp);
        scoreText = rootView.findViewById(R.id.tv_score);
        progressView = rootView.findViewById(R.id.progress_score);
        archBgImage = rootView.findViewById(R.id.view_arch_bg_three);
    }


    /**
     * For an isNormal other than 1, this replaces the score text already written by setValue with
     * the dash and hides the dial. Otherwise levels 1 to 4 each pick a stamp and other levels
     * leave it unchanged. That branch leaves visibility as it is.
     */
    public final void updateStamp(int level, int isNormal) {
        if (isNormal != 1) {
            stampImage.setImageResource(R.drawable.under_six);
            scoreText.setTextColor(ColorUtils.getColor(R.color.color_d9ffffff));
            scoreText.setText("--");
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
        } else {
            if (level == 2) {
                stampImage.setImageResource(R.drawable.under_nine_nine);
            } else if (level == 3) {
                stampImage.setImageResource(R.drawable.under_eight_five);
            } else if (level == 4) {
                stampImage.setImageResource(R.drawable.under_seven);
            } else if (level == 1) {
                stampImage.setImageResource(R.drawable.perfect_stamp);
            }
        }
    }

    public void setValue(TripResultEntity result) {
        // Null and non-driver results share the dashed look and differ only in the stamp:
        // under_six here, trip_invalid_stamp below.
        if (result == null) {//置灰
            scoreText.setText("--");
            scoreText.setTextColor(ColorUtils.getColor(R.color.color_d9ffffff));
            stampImage.setImageResource(R.drawable.under_six);
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
            return;
        }
        if (result.not_driver_mark == 1) {
            scoreText.setText("--");
            scoreText.setTextColor(ColorUtils.getColor(R.color.color_d9ffffff));
            stampImage.setImageResource(R.drawable.trip_invalid_stamp);
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
        } else {
            // The int score is widened to a float for the dial, so 92 becomes 92.0f. Both the text
            // and the progress are set before updateStamp checks is_normal.
            scoreText.setText(result.score+"");
            float scoreVlue =  result.score;
            progressView.setProgress(scoreVlue);
            updateStamp(result.level, result.is_normal);
        }
    }
}
