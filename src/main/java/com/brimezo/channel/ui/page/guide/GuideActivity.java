/*
 * Shows onboarding overlay images in stages. newIntent passes a guide type under "GUIDE_TYPE".
 * onCreate counts the root layout's children, finds the overlay images and wires their clicks, and
 * 500 ms later showGuide reveals the top and bottom pair for that type; an empty or unknown type
 * finishes the activity instead. Tapping a bottom image either moves the home guide to its second
 * pair or records the step in GuidePreferences and finishes. Every reveal first hides all children
 * of rootLayout, so only one pair is visible at a time.
 */
package com.brimezo.channel.ui.page.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;

import com.brimezo.channel.ui.base.DataBindingConfig;
import common.app.core.ui.store.guide.GuidePreferences;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.LogUtils;

public class GuideActivity extends BaseActivity {

    public GuideViewModel viewModel;

    public RelativeLayout rootLayout;

    public ImageView homeFirstTop;
    public ImageView homeFirstBottom;

    public ImageView homeSecondTop;
    public ImageView homeSecondBottom;

    public ImageView activeFirstTop;
    public ImageView activeFirstBottom;

    public ImageView mineFirstTop;
    public ImageView mineFirstBottom;

    public String guideType = "";

    /**
     * Read once in onCreate; both hide loops iterate over this count, so children added to
     * rootLayout later are not hidden.
     */
    public int childCount = 0;

    /**
     * guideType should be one of the step names matched in showGuide; any other non-empty value
     * makes the activity finish after the delay.
     */
    public static Intent newIntent(Context context, String guideType) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("GUIDE_TYPE", guideType);
        return intent;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_guide_user_layout, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(GuideViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_user_layout);
        setTheme(R.style.MyDialogStyle);
        guideType = getIntent().getStringExtra("GUIDE_TYPE");
        rootLayout = findViewById(R.id.rl_root);
        // childCount must be read after setContentView, and initViews must run after rootLayout is
        // found, because the delayed task and the hide loops use both.
        childCount = rootLayout.getChildCount();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     *  隐藏所有views
     */
    public final void hideChildViews() {
        if (null == rootLayout && 0 == childCount) {
            return;
        }
        // Sets every counted child of rootLayout to GONE; the null check inside the loop makes a
        // missing layout hide nothing.
        for (int i = 0; i < childCount; i++) {
            if (null != rootLayout) {
                rootLayout.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 主页两个步骤
     * 第一步
     */
    private void onHomeSecondTopClick(View view) {
        showStepViews(homeSecondTop, homeSecondBottom);
    }

    /**
     * The home guide has two stages inside this one activity. The first bottom tap swaps to the
     * second pair, and only this second tap writes setHomeSecondStepShown and closes.
     */
    private void onHomeSecondBottomClick(View view) {
        hideChildViews();
        GuidePreferences.getInstance().setHomeSecondStepShown(true);
        UiMessageUtils.getInstance().send(6);
        finish();
    }

    /**
     * The active and mine guides have a single stage, so their bottom tap records the step in
     * GuidePreferences and closes at once.
     */
    private void onActiveBottomClick(View view) {
        hideChildViews();
        GuidePreferences.getInstance().setActiveFirstStepShown(true);
        finish();
    }

    private void onMineBottomClick(View view) {
        LogUtils.d("我的 第一步 引导");
        hideChildViews();
        GuidePreferences.getInstance().setMineFirstStepShown(true);
        finish();
    }

    /**
     * Only the bottom images get listeners here; the top images get none in this class.
     */
    public final void setListener() {
        homeFirstBottom.setOnClickListener(view -> {
            onHomeSecondTopClick(view);
        });

        homeSecondBottom.setOnClickListener(view -> {
            onHomeSecondBottomClick(view);
        });

        activeFirstBottom.setOnClickListener(view -> {
            onActiveBottomClick(view);
        });

        mineFirstBottom.setOnClickListener(view -> {
            onMineBottomClick(view);
        });
    }

    public final void initViews() {
        homeFirstTop = findViewById(R.id.iv_home_first_top);
        homeFirstBottom = findViewById(R.id.iv_home_first_bottom);
        homeSecondTop = findViewById(R.id.iv_home_second_top);
        homeSecondBottom = findViewById(R.id.iv_home_second_bottom);
        activeFirstTop = findViewById(R.id.iv_active_first_top);
        activeFirstBottom = findViewById(R.id.iv_active_first_bottom);
        mineFirstTop = findViewById(R.id.iv_mine_first_top);
        mineFirstBottom = findViewById(R.id.iv_mine_first_bottom);
        setListener();
        // showGuide runs 500 ms after initViews through rootLayout's message queue, and a null or
        // empty guideType closes the activity without showing anything.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(guideType)) {
                    showGuide(guideType);
                } else {
                    finish();
                }
            }
        }, 500);
    }


    /**
     * 展示两个上下的views
     */
    public final void showStepViews(ImageView top, ImageView bottom) {

        if (null == rootLayout && 0 == childCount) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            if (null != rootLayout) {
                rootLayout.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The pair is made visible after the loop, so it stays shown even though the loop just hid
        // it along with the other children.
        top.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
    }

    public final void showGuide(String step) {
        if (TextUtils.isEmpty(step)) return;

        // Matches the exact step names passed as GUIDE_TYPE; any other value reaches default and
        // closes the activity.
        switch (step) {
            case "HOME_FIRST_STEP": {     // 首页 第一步
                showStepViews(homeFirstTop, homeFirstBottom);
            }
            break;
            case "HOME_SECOND_STEP": {    // 首页 第二步
            }
            break;
            case "ACTIVE_FIRST_STEP": {   // 活动 第一步
                showStepViews(activeFirstTop, activeFirstBottom);
            }
            break;
            case "MINE_FIRST_STEP": {     // 我的 第一步
                showStepViews(mineFirstTop, mineFirstBottom);
            }
            break;
            default:
                finish();
                break;
        }

    }


}
