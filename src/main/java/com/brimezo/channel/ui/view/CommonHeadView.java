/*
 * Builds a reusable top bar by inflating a fixed layout into itself, reading XML attributes for
 * the back icon, background, title and an optional right-side image or text, and then wiring
 * clicks. The attribute constructor runs initViews, parseAttributes and bindListeners in that
 * order, because the last two both use the child views that inflation finds. Clicks go to the one
 * callback set through setOnCallback and are then reported to the Sensors Data tracker. A back tap
 * with no callback, or whose callback's handleBack returns false, finishes the hosting Activity.
 */
package com.brimezo.channel.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonHeadView extends LinearLayout{

    public Context context;
    public FrameLayout leftLayout;
    public ImageView leftImage;
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightTextView;
    public CommonHeadViewListener callback;

    public int rightTextColor;
    public String title;
    public int backgroundColor;
    public int leftImageRes;

    /**
     * Read once from headDisplayMode, with 0 as the default, and applied by updateViews; changing
     * it later has no effect until updateViews runs again.
     */
    public int displayMode;
    public int rightImageRes;
    public String rightTextContent;

    public int qaIconRes;
    public ImageView qaIcon;
    public boolean qaIconVisible;

    /**
     * When true, setTitle paints the title black after every text change; when false, setTitle
     * leaves the title color as it is.
     */
    public boolean blackTitle;

    /**
     * Delegates to the attribute constructor with null attrs, so the view is built entirely from
     * the styleable defaults.
     */
    public CommonHeadView(final Context context) {
        this(context, null);
        this.context = context;
    }

    public CommonHeadView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Order matters: parseAttributes and bindListeners both use the child views that initViews
        // looks up, so calling either one first would find null fields.
        initViews();
        parseAttributes(attrs);
        bindListeners();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public final void updateViews() {
        //根据不同的条件显示不同的控件
        // display mode: 0 = nothing on the right, 1 = right image, 2 = right text
        boolean isCustomMode = displayMode == 0;
        boolean isRightImgMode = 1 == displayMode;
        boolean isRightTxtMode = 2 == displayMode;
        // Any displayMode other than 0, 1 or 2 leaves both right views visible, and neither image
        // nor text is set here. Example: mode 2 gives image GONE and text VISIBLE, then sets the
        // text.
        rightImage.setVisibility(isCustomMode || isRightTxtMode ? GONE : VISIBLE);
        rightTextView.setVisibility((isCustomMode || isRightImgMode) ? GONE : VISIBLE);
        if (isRightImgMode) {
            setRightImg(rightImageRes);
        }
        if (isRightTxtMode) {
            setRightText(rightTextContent);
        }
        // The QA icon is only ever shown here, never hidden, so when qaIconVisible is false it
        // keeps whatever visibility the layout gives it.
        if (qaIconVisible && qaIconRes > 0) {
            qaIcon.setVisibility(VISIBLE);
            qaIcon.setImageResource(qaIconRes);
        }
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search its own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_common_head_layout,this);
        RelativeLayout rootLayout = rootView.findViewById(R.id.rl_root);
        leftLayout = rootView.findViewById(R.id.common_head_left_lay);
        leftImage = rootView.findViewById(R.id.common_head_left_img);
        titleText = rootView.findViewById(R.id.common_head_title_text);
        FrameLayout rightLayout = rootView.findViewById(R.id.common_head_right_lay);
        rightImage = rootView.findViewById(R.id.common_head_right_img);
        rightTextView = rootView.findViewById(R.id.common_head_right_text);
        qaIcon = rootView.findViewById(R.id.iv_qa_icon);
    }

    public final void parseAttributes(@Nullable AttributeSet attrs) {
        // attrs is null when the one-argument constructor is used, and each getter's default then
        // applies, for example the nav_back left icon and the transparent background.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CommonHeadView);
        rightTextColor = attributes.getColor(R.styleable.CommonHeadView_headRightTextColor, ContextCompat.getColor(context, R.color.white));
        backgroundColor = attributes.getColor(R.styleable.CommonHeadView_headBackgroundColor, ContextCompat.getColor(context, R.color.colorTrans));
        leftImageRes = attributes.getResourceId(R.styleable.CommonHeadView_headLeftImage, R.drawable.nav_back);
        title = attributes.getString(R.styleable.CommonHeadView_headTitle);
        displayMode = attributes.getInt(R.styleable.CommonHeadView_headDisplayMode, 0);
        rightImageRes = attributes.getResourceId(R.styleable.CommonHeadView_headRightImage, R.drawable.share_head_icon);
        rightTextContent = attributes.getString(R.styleable.CommonHeadView_headRightText);
        qaIconRes = attributes.getResourceId(R.styleable.CommonHeadView_headQaIcon, R.drawable.icon_qa_img);
        qaIconVisible = attributes.getBoolean(R.styleable.CommonHeadView_headQaIconVisible, false);
        blackTitle = attributes.getBoolean(R.styleable.CommonHeadView_headBlackTitle, false);
        attributes.getBoolean(R.styleable.CommonHeadView_headImmersive, false);
        attributes.recycle();

        setLeftImg(leftImageRes);
        setBackgroundColor(backgroundColor);
        rightTextView.setTextColor(rightTextColor);
        // setTitle runs after blackTitle is read, so a black title set in XML takes effect;
        // updateViews runs last, so it sees displayMode and both right-side values.
        setTitle(title);
        updateViews();
    }

    public final void bindListeners() {
        // Each listener forwards to a private handler that calls the callback, if one is set, and
        // then reports the click to the analytics tracker.
        leftLayout.setOnClickListener((v) -> onLeftClick(v));
        rightImage.setOnClickListener((v) -> onRightImageClick(v));
        rightTextView.setOnClickListener((v) -> onRightTextClick(v));
        qaIcon.setOnClickListener((v) -> onQaIconClick(v));
    }

    @SensorsDataInstrumented
    private void onQaIconClick(View view) {
        if (this.callback != null) {
            this.callback.onQaIconClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    @SuppressWarnings("StatementWithEmptyBody")
    private void onLeftClick(View view) {
        // A callback whose handleBack returns true consumes the tap. Otherwise the view finishes
        // its context, but only when that context is an Activity; with any other context the tap
        // does nothing.
        if (this.callback != null && this.callback.handleBack()) {

        } else if (context instanceof Activity) {
            Activity activity = (Activity) this.context;
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightImageClick(View view) {
        if (this.callback != null) {
            this.callback.onRightImageClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightTextClick(View view) {
        if (this.callback != null) {
            this.callback.onRightTextClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setLeftImg(int res) {
        if (leftImage == null) {
            return;
        }
        leftImage.setImageResource(res);
    }

    public void setOnCallback(CommonHeadViewListener commonHeadViewListener) {
        this.callback = commonHeadViewListener;
    }

    public void setRightImg(int drawable) {
        if (rightImage == null) {
            return;
        }
        rightImage.setImageResource(drawable);
    }

    /**
     * Forces the text visible even if displayMode hid it, and shows null or empty content as an
     * empty string.
     */
    public void setRightText(String content) {
        if (rightTextView == null) {
            return;
        }
        rightTextView.setVisibility(VISIBLE);
        content = TextUtils.isEmpty(content) ? "" : content;
        rightTextView.setText(content);

    }

    /**
     * colorId is a color resource id resolved through the resources, not a packed color value.
     */
    public void setTextColor(int colorId) {
        titleText.setTextColor(context.getResources().getColor(colorId));
    }

    public void setTitle(String title) {
        if (titleText == null) {
            return;
        }
        title = TextUtils.isEmpty(title) ? "" : title;
        titleText.setText(title);
        if (blackTitle) {
            titleText.setTextColor(ColorUtils.getColor(R.color.black));
        }
    }

    public interface CommonHeadViewListener{

        /**
         * 在此处理back事件(左侧返回键点击事件)
         * @return 是否消化
         */
        boolean handleBack();

        void onRightImageClick();

        void onRightTextClick();

        void onQaIconClick();
    }

    /**
     * No-op adapter, so subclasses override only the events they need. Its handleBack returns
     * false, so the default back behaviour of finishing the Activity still runs.
     */
    public static class HeadViewCallback implements CommonHeadViewListener {

        @Override
        public boolean handleBack() {
            return false;
        }

        @Override
        public void onRightImageClick() {

        }

        @Override
        public void onRightTextClick() {

        }

        @Override
        public void onQaIconClick() {

        }
    }
}
