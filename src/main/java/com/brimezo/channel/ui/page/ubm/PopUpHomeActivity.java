/*
 * Shows a layered pop-up built at runtime from a list of element descriptions carried in the
 * launching intent. The first level is shown 200 ms after start. Each level's elements become text
 * or image views according to their view type and are added to either the content box or the root
 * layout. Clicking a clickable element either shows the next level in the same screen, or hands a
 * jump to GuideNavigator and closes; the corner image always closes. The level counter, the
 * element list and the list of shown elements are shared by all these steps.
 */
package com.brimezo.channel.ui.page.ubm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.guide.GuideViewModel;
import com.brimezo.channel.ui.page.guide.GuideNavigator;
import com.brimezo.channel.ui.page.ubm.bean.element.ImageElementEntity;
import com.brimezo.channel.ui.page.ubm.bean.element.PopElementEntity;
import com.brimezo.channel.ui.page.ubm.bean.element.TextElementEntity;
import com.brimezo.channel.ui.page.ubm.bean.element.TextSpannableInfo;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.AndroidUtils;
import app.util.MainHandler;
import app.statistic.PitStatisticHelper;
import com.brimezo.channel.ui.base.DataBindingConfig;
import image.ImageLoader;
import com.brimezo.channel.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopUpHomeActivity extends BaseActivity {
    public RelativeLayout contentLayout, rootLayout;
    public List<PopElementEntity> elements;
    public Context context;
    /**
     * Read once when the activity object is built; addRemoteImageElement scales remote images to
     * this width.
     */
    public final int screenWidth = AndroidUtils.widthPixels;
    /**
     * Collects every element already put on screen, so a click can remove them all from elements;
     * it is only ever appended to, never cleared.
     */
    public List<PopElementEntity> shownElements = new ArrayList<>();
    /**
     * Starts at 0 and is raised before matching, so the first call of showNextLevel picks the
     * elements whose level is 1.
     */
    public int level = 0;
    /**
     * One shared Runnable instance, so onDestroy removes exactly the callback that initView
     * posted.
     */
    public final Runnable nextLevelRunnable = PopUpHomeActivity.this::showNextLevel;

    /**
     * Wraps the list in a Bundle under the same two keys onCreate reads back. The list object must
     * itself be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static Intent makeIntent(Context context, List<PopElementEntity> elements) {
        Intent intent = new Intent(context, PopUpHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("popUpTransKey", (Serializable) elements);
        intent.putExtra("PopUpHomeActivity", bundle);
        return intent;
    }

    public GuideViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_home_layout);
        Bundle bundle = getIntent().getBundleExtra("PopUpHomeActivity");
        if (bundle != null) {
            // The cast is unchecked; each entry must be an instance of the concrete class its view
            // type is later cast to, ImageElementEntity or TextElementEntity.
            elements = (List<PopElementEntity>) bundle.getSerializable("popUpTransKey");
        }
        context = this;
        initView();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(GuideViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a still pending first-level callback, so showNextLevel cannot run after the
        // activity is destroyed.
        MainHandler.removeCallback(nextLevelRunnable);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pop_up_home_layout, viewModel);
    }

    public final void initView() {
        contentLayout = findViewById(R.id.rl_content);
        ImageView mCloseBtn = findViewById(R.id.iv_background);
        rootLayout = findViewById(R.id.rl_root);
        // Only the first level is scheduled here; every later level is started from
        // onElementClick.
        MainHandler.postDelayed(nextLevelRunnable, 200L);
    }

    /**
     * Adds every element whose level equals the new counter, in list order, so elements of one
     * level stack in that order in their parent. An unknown view type is only logged, yet it is
     * still recorded in shownElements.
     */
    public final void showNextLevel() {
        level++;
        for (PopElementEntity entity : this.elements) {
            if (entity.getLevel() != this.level) continue;
            switch (entity.getViewType()) {
                case 3:
                    addTextElement(entity);
                    break;
                case 1:
                    addImageElement(entity);
                    break;
                case 2:
                    addTopImage(entity);
                    break;
                case 4:
                    addCornerImage(entity);
                    break;
                case 5:
                    addRemoteImageElement(entity);
                    break;
                default:
                    LogUtils.dTag("PopUpHomeActivity",
                            "level " + entity.getLevel() + " View Type" + entity.getViewType());
                    break;
            }
            shownElements.add(entity);
        }
    }

    /**
     * Puts the image in the root layout, above the content box and against the right edge, and
     * makes it close the screen instead of going through onElementClick.
     */
    public final void addCornerImage(PopElementEntity entity) {
        ImageView view = new ImageView(this.context);
        ImageElementEntity imageElementEntity = (ImageElementEntity) entity;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = imageElementEntity.height;
        params.width = imageElementEntity.width;
        view.setImageResource(imageElementEntity.resId);
        params.addRule(RelativeLayout.ABOVE, contentLayout.getId());
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Right margin equal to the side gap of a centred box of width marginRightBasis: with a
        // 1080 px screen and a basis of 900 px, (1080 - 900) / 2 = 90 px, so the image's right
        // edge lines up with that box.
        int margin = (AndroidUtils.widthPixels - imageElementEntity.marginRightBasis) / 2;
        params.setMargins(0, 0, margin, imageElementEntity.marginBottom);
        rootLayout.addView(view, params);
        view.setOnClickListener(this::onCloseClick);
    }

    /**
     * Adds the image inside the content box at the element's top margin, centred horizontally only
     * when isCenter is set.
     */
    public final void addTopImage(PopElementEntity entity) {
        ImageView view = new ImageView(this.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageElementEntity imageElementEntity = (ImageElementEntity) entity;
        params.height = imageElementEntity.height;
        params.width = imageElementEntity.width;
        params.topMargin = imageElementEntity.marginTop;
        view.setImageResource(imageElementEntity.resId);
        if (imageElementEntity.isCenter)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLayout.addView(view, params);
        setupClickListener(view, entity);
    }

    /**
     * Resizes the content box itself to the element's width and height, then fills it with the
     * image, so the box takes the image's size.
     */
    public final void addImageElement(PopElementEntity entity) {
        ImageElementEntity imageElementEntity = (ImageElementEntity) entity;
        // Reuses and mutates the box's existing params; setLayoutParams is what makes the new size
        // take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        params.height = imageElementEntity.height;
        params.width = imageElementEntity.width;
        contentLayout.setLayoutParams(params);

        ImageView view = new ImageView(this.context);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setImageResource(imageElementEntity.resId);
        contentLayout.addView(view, params1);
        setupClickListener(view, entity);
    }

    /**
     * Builds a styled TextView: base style, size in sp, colour, optional fake bold, padding and
     * background, then text or spans.
     */
    public final void addTextElement(PopElementEntity entity) {
        TextElementEntity textElementEntity = (TextElementEntity) entity;
        //处理该widget 的属性
        TextView textWidget = new TextView(context);
        textWidget.setTextAppearance(context, R.style.TextViewStyle);
        textWidget.setTextSize(TypedValue.COMPLEX_UNIT_SP, textElementEntity.size);
        textWidget.setTextColor(textElementEntity.color);
        if (textElementEntity.isBold) {
            textWidget.getPaint().setFakeBoldText(true);
        }
        // Padding is applied only with exactly four values, in left, top, right, bottom order; any
        // other length keeps the style's padding.
        if (textElementEntity.padding != null && textElementEntity.padding.length == 4) {
            textWidget.setPadding(textElementEntity.padding[0],
                    textElementEntity.padding[1],
                    textElementEntity.padding[2],
                    textElementEntity.padding[3]);
        }
        if (textElementEntity.drawable != 0) {
            textWidget.setBackground(ResourceUtils.getDrawable(textElementEntity.drawable));
        }

        //设置内容
        if (!TextUtils.isEmpty(textElementEntity.content)) {
            // This plain text is replaced below whenever a spannable description is present.
            textWidget.setText(textElementEntity.content);
        }

        //设置span
        if (null != textElementEntity.spannableStringBuilder) {
            // With no drawable resource the spannable content is styled range by range; otherwise
            // it is shown as plain text with the drawable at its right end.
            if (textElementEntity.spannableStringBuilder.resId == 0) {
                SpannableString span = new SpannableString(textElementEntity.spannableStringBuilder.content);
                for (TextSpannableInfo spannableInfo : textElementEntity.spannableStringBuilder.info) {
                    // Sizes are in dp because the second argument is true; start and end must lie
                    // within the content, or setSpan throws.
                    span.setSpan(new AbsoluteSizeSpan(spannableInfo.size, true), spannableInfo.start, spannableInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (spannableInfo.color != 0) {
                        // Here color is a colour resource id resolved through the resources,
                        // unlike the element's own color, which setTextColor takes as is; 0 keeps
                        // the text colour.
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(spannableInfo.color)),
                                spannableInfo.start, spannableInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                textWidget.setText(span);
            } else if (!TextUtils.isEmpty(textElementEntity.spannableStringBuilder.content)) {
                textWidget.setText(textElementEntity.spannableStringBuilder.content);
                Drawable drawable = ResourceUtils.getDrawable(textElementEntity.spannableStringBuilder.resId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textWidget.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                textWidget.setIncludeFontPadding(false);
                textWidget.setGravity(Gravity.CENTER_VERTICAL);
            }

        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = textElementEntity.marginTop;
        if (textElementEntity.isCenter) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // Text views carry no rule relative to their siblings, so their vertical place in the box
        // comes only from each element's marginTop.
        contentLayout.addView(textWidget, params);
        textWidget.invalidate();
        setupClickListener(textWidget, entity);
    }

    /**
     * Loads the image asynchronously: only on success is the content box resized and a view added,
     * and a failed load adds nothing. The show is reported when the request is made, before the
     * load finishes.
     */
    public final void addRemoteImageElement(PopElementEntity entity) {
        ImageElementEntity imageElementEntity = (ImageElementEntity) entity;
        ImageLoader.load(this, imageElementEntity.imgUrl, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Bitmap resource) {
                int height = resource.getHeight();
                int width = resource.getWidth();
                // Scales the height so the image fills the screen width, multiplying before
                // dividing to keep integer precision: a 500 × 1000 bitmap on a 1080 px screen
                // gives 1080 × 1000 / 500 = 2160 px, which is then capped at 400 dp, 1200 px where
                // 1 dp is 3 px.
                height = screenWidth * height / width;
                if (height >= AndroidUtils.dpToPx(400.0F)) {
                    height = AndroidUtils.dpToPx(400.0F);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                params.height = height;
                params.width = screenWidth;
                contentLayout.setLayoutParams(params);

                ImageView view = new ImageView(PopUpHomeActivity.this.context);
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.addView(view, params1);

                // The already loaded bitmap is passed through Glide again so it is drawn into the
                // view with fitCenter.
                Glide.with(view).asBitmap().load(resource).apply(new RequestOptions().fitCenter()).into(view);
                setupClickListener(view, entity);
            }

            @Override
            public void onFailure() {
            }
        });
        Media media = imageElementEntity.media;
        if (media != null) {
            PitStatisticHelper.INSTANCE.reportShow(this, media, SourcePage.MainPage.INSTANCE);
        }
    }

    @SensorsDataInstrumented
    private void onElementClick(PopElementEntity entity, View view) {
        // The current level's views and elements are cleared before deciding where to go.
        contentLayout.removeAllViews();
        this.elements.removeAll(this.shownElements);
        // Jump types at or above DEFAULT_ITEM's value leave the pop-up: the root is emptied, the
        // action is dispatched with the element's URL and media, and the activity finishes; lower
        // values show the next level in place.
        if (entity.jumpType >= GuideNavigator.GuideAction.DEFAULT_ITEM.getValue()) {
            rootLayout.removeAllViews();
            GuideNavigator.INSTANCE.dispatchAction(this, entity.jumpType, entity.jumpUrl, entity.media);
            finish();
        } else {
            showNextLevel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupClickListener(View view, final PopElementEntity entity) {
        // Non-clickable elements get no listener, so tapping them does nothing.
        if (!entity.getClickable()) return;
        view.setOnClickListener(v -> onElementClick(entity, v));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
