/*
 * Renders a shareable trip poster from a TripResultEntity passed in the intent. onCreate looks up
 * the views, fills them through bindData and showStamp, and sets the map image from the bitmap
 * held by RouteDataManager after a 500 ms delay. The WeChat and timeline buttons both call
 * shareCard. shareCard draws the card layout into a bitmap and saves it as a JPEG in the share
 * directory. It then triggers a media scan and passes the file path to WeChatShareManager, with a
 * flag choosing chat or timeline.
 */
package com.brimezo.channel.ui.page.ubm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.view.ubm.details.TripShareItemView;
import com.brimezo.channel.vm.umb.TripDetailsViewModel;

import com.brimezo.channel.ui.base.DataBindingConfig;
import e.common.app.util.AppDirs;
import com.blankj.utilcode.util.ImageUtils;
import app.util.AnalyticsHelper;
import e.common.app.util.MediaScanUtils;
import e.common.app.util.WeChatShareManager;
import e.common.app.util.route.RouteDataManager;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

public class TripShareActivity extends BaseActivity {
    public ImageView stampImage, mapImage;//图章和地图图片
    public TextView cancelButton, scoreText;//取消按钮,分数
    public LinearLayout wechatButton, circleButton;//分享到微信,分享到朋友圈
    public TripResultEntity tripResult;
    public TripDetailsViewModel viewModel;
    public LinearLayout cardView;
    //车程详情的几个模块，分别为里程，时长，最高车速，平均车速
    public TripShareItemView safeFactorItem, durationItem, highSpeedItem, averageSpeedItem;
    public TextView startPointText, endPointText;//车程起点，终点
    //安全数据，分别为
    // 安全事件(event_count);
    // 急加速（throttle_num）;
    // 急减速（brake_num）;
    // 急转弯（corner_num）;
    public TextView safeEventText, speedUpText, speedDownText, turnDownText;
    public TextView dateText;//出行日期


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_ubm_share_new_layout, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(TripDetailsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class onCreate runs, as in TripResultActivity.
        setContentView(R.layout.activity_ubm_share_new_layout);
        super.onCreate(savedInstanceState);

        cardView = findViewById(R.id.ll_card_view);
        //策略：先获取所有view的映射,然后绑定数据,最后绑定点击事件
        LogUtils.dTag("TripShareActivity", "onCreate");
        stampImage = findViewById(R.id.iv_stamp);
        scoreText = findViewById(R.id.tv_score);
        mapImage = findViewById(R.id.iv_map);
        cancelButton = findViewById(R.id.tv_cancel);
        wechatButton = findViewById(R.id.ll_wechat);
        circleButton = findViewById(R.id.ll_circle);
        safeFactorItem = findViewById(R.id.item_safe_factor);
        durationItem = findViewById(R.id.item_duration);
        highSpeedItem = findViewById(R.id.item_high_speed);
        averageSpeedItem = findViewById(R.id.item_average_speed);
        startPointText = findViewById(R.id.tv_start_point);
        endPointText = findViewById(R.id.tv_end_point);
        safeEventText = findViewById(R.id.tv_safe_event);
        speedUpText = findViewById(R.id.tv_speed_up);
        speedDownText = findViewById(R.id.tv_speed_down);
        turnDownText = findViewById(R.id.tv_turn_down);
        dateText = findViewById(R.id.tv_date);
        //得到传递过来的数据
        tripResult = (TripResultEntity) getIntent().getSerializableExtra(TripShareActivity.EXTRA_TRIP_RESULT);
        if (tripResult != null) {
            bindData(tripResult);
        }
        //绑定点击事件
        bindClickListeners();

        AnalyticsHelper.trackEvent(this, "trip_share_show");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        wechatButton.setOnClickListener(this::onWechatClick);
        circleButton.setOnClickListener(this::onTimelineClick);
    }

    /**
     * One key, shared by createIntent and onCreate, so both sides agree on the extra's name.
     */
    private static final String EXTRA_TRIP_RESULT = "TRIP_RESULT";

    /**
     * 对用类通过此方法确保传递的数据正确
     *
     * @param context 上下文
     * @param result 传递的数据
     * @return 返回一个intent
     */
    public static Intent createIntent(Context context, TripResultEntity result) {
        Intent intent = new Intent(context, TripShareActivity.class);
        intent.putExtra(TripShareActivity.EXTRA_TRIP_RESULT, result);
        return intent;
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onWechatClick(View view) {
        // false shares to a chat, and true (in onTimelineClick) shares to the timeline, through
        // shareCard's isFriendsZone flag.
        shareCard(false, cardView);
        AnalyticsHelper.trackEvent(this, "trip_share_to_wechat_click");
    }

    private void onTimelineClick(View view) {
        shareCard(true, cardView);
        AnalyticsHelper.trackEvent(this, "trip_share_to_timeline_click");
    }

    public final void bindData(TripResultEntity entity) {
        LogUtils.dTag("TripShareActivity", "设置海报数据");
        //step 1 设定地图数据
        mapImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mapImage != null && RouteDataManager.getInstance().getMapBitmap() != null) {
                    mapImage.setImageBitmap( RouteDataManager.getInstance().getMapBitmap());
                }
            }
        }, 500);
        //step 2 设置基础数据
        scoreText.setText(String.valueOf((entity.score)));
        startPointText.setText(entity.start_poi);
        endPointText.setText(entity.end_poi);
        startPointText.setText(entity.start_poi);
        // Despite its field name, this item shows the mileage in km.
        safeFactorItem.setValues(String.valueOf((entity.mileage_in_kilometre)), "里程 km");
        durationItem.setValues(String.valueOf(entity.duration), "时长");
        highSpeedItem.setValues(String.valueOf((entity.max_speed_in_kilometers_per_hour)), "最高速 km/h");
        averageSpeedItem.setValues(String.valueOf((entity.avg_speed_in_kilometers_per_hour)), "均速 km/h");
        //设置安全数据
        safeEventText.setText(String.valueOf((entity.event_count)));
        speedUpText.setText(String.valueOf((entity.throttle_num)));
        speedDownText.setText(String.valueOf((entity.brake_num)));
        turnDownText.setText(String.valueOf((entity.corner_num)));
        //设置时间
        dateText.setText(String.valueOf((entity.start_time)));
        //处理图章
        showStamp(entity.level, entity.is_normal);
    }

    public final void showStamp(int level, int is_normal) {
        // An abnormal trip always gets the under_six stamp, whatever its level. A normal trip maps
        // level 1 to 4 to its own drawable; for example, level 3 gives under_eight_five. Any other
        // level leaves the stamp image unchanged.
        if (is_normal != 1) {
            stampImage.setImageResource(R.drawable.under_six);
            return;
        }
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

    /**
     * 分享行程海报
     *
     * @param isFriendsZone 是否分享到朋友圈
     */
    public final void shareCard(boolean isFriendsZone, View contentView) {
        //实现逻辑，把想分享的图片保存到本地，这里找到contentView
        //拼装文件路径
        String filePath = "";
        // filePath and b double as the success flag: each failure resets them, and the finally
        // block shares only when b is still non-null.
        Bitmap b = null;
        try {
            // createBitmap throws when the card has zero width or height, for example before
            // layout. The catch block turns that into a "保存失败" toast and no share.
            b = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            contentView.draw(c);
            if (b != null) {
                // The file name comes from the view's hash code, so repeated shares from the same
                // card reuse the same <hash>.jpg path.
                filePath = AppDirs.getShareImageDir() + "/" + contentView.hashCode() + ".jpg";
                // 保存图片
                if (!ImageUtils.save(b, filePath, Bitmap.CompressFormat.JPEG)) {
                    b = null;
                    ToastUtils.showShort("保存失败");
                    filePath = "";
                }
            }
        } catch (Exception e) {
            b = null;
            ToastUtils.showShort("保存失败");
            filePath = "";
        } finally {
            // The finally block runs on both paths, and b is non-null only after both drawing and
            // saving have succeeded.
            if (b != null) {
                String path = AppDirs.getShareImageDir();
                // Scans the share directory so the saved image becomes visible to other apps
                // before it is handed to WeChat.
                MediaScanUtils.scanDir(path);
                WeChatShareManager.getInstance().shareImage(filePath, isFriendsZone);
                if (isFriendsZone) {
                    AnalyticsHelper.trackEvent(this, "trip_share_to_timeline_succed");
                } else {
                    AnalyticsHelper.trackEvent(this, "trip_share_to_wechat_succed");
                }
            }
        }
    }
}
