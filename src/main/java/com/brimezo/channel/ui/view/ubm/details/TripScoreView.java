/*
 * Shows a trip score on a DialProgressBar with a stamp and an arch background, inflated from
 * item_details_trip_score_layout. In setValue, a null result or a not_driver_mark of 1 gives a
 * dashed grey score with the dial and arch hidden. Any other result sets the dial progress and
 * passes level, is_normal and score to updateResult. updateResult either repeats the dashed state
 * or shows the dial and animates the score text through setNumberValue.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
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

public class TripScoreView extends RelativeLayout {

    public DialProgressBar progressView;
    public ImageView stampImage;
    public TextView scoreText;

    public ImageView archBgImage;

    public TripScoreView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * The animator is built with ofInt, so the animated value is an Integer and toString gives its
     * digits.
     */
    private void updateScoreText(ValueAnimator valueAnimator) {
        scoreText.setText(valueAnimator.getAnimatedValue().toString());
    }

    /**
     * Any string other than the literal dash is parsed as an int, so non-numeric input throws
     * NumberFormatException. A total of 86 counts the text up from 0 to 86 over 1500 ms, with one
     * setText per animation frame. The dash skips the animation and sets the grey colour and the
     * text at once.
     */
    private void setNumberValue(String value) {
        if (!TextUtils.equals(value, "--")) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(value));
            valueAnimator.setDuration(1500);
            valueAnimator.addUpdateListener(valueAnimator1 -> updateScoreText(valueAnimator1));
            valueAnimator.start();
        } else {
            scoreText.setTextColor(ColorUtils.getColor(R.color.color_D9000000));
            scoreText.setText(value);
        }

    }

    public final Context context;

    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_details_trip_score_layout, this);
        progressView = rootView.findViewById(R.id.progress_score);
        stampImage = rootView.findViewById(R.id.iv_stamp);
        scoreText = rootView.findViewById(R.id.tv_score);
        archBgImage = rootView.findViewById(R.id.view_arch_bg_three);
    }

    /**
     * An isNormal other than 1 takes precedence over level. Levels 1 to 4 each choose one of four
     * stamps, and any other level keeps the current stamp while the score and dial are still
     * shown.
     */
    public final void updateResult(int level, int isNormal, int total) {
        if (isNormal != 1) {
            stampImage.setImageResource(R.drawable.under_six);
            setNumberValue("--");
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
        } else {
            setNumberValue(total+"");
            progressView.setVisibility(VISIBLE);
            archBgImage.setVisibility(VISIBLE);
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
        if (result == null) {
            setNumberValue("--");
            stampImage.setImageResource(R.drawable.under_six);
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
            return;
        }
        if (result.not_driver_mark == 1) {
            setNumberValue("--");
            stampImage.setImageResource(R.drawable.trip_invalid_stamp);
            progressView.setVisibility(GONE);
            archBgImage.setVisibility(GONE);
        } else {
            float scoreVlue = (float) result.score;
            // The progress is set before is_normal is checked, so an abnormal trip still receives
            // its progress value while updateResult hides the dial.
            progressView.setProgress(scoreVlue);
            updateResult(result.level, result.is_normal, result.score);
        }
    }
}
