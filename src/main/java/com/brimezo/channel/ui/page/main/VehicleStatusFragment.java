/*
 * Shows the status of the vehicle held in the shared view model and reacts to taps on it. onCreate
 * copies each new shared vehicleDetail into the fragment's own view model, and the layout is bound
 * to that view model together with a ClickHandler. Taps on the status action branch on state_code,
 * and for some codes also on is_add_kefu, is_old_pass, withdraw_status or is_need_open_city.
 * Depending on the branch, a tap shows an informational dialog, opens the plan detail page in
 * BrowserActivity, or asks the server to restore the plan. getBindingConfig passes vehicleStatusVM
 * as it is at call time, so initData has to have set it first.
 */
package com.brimezo.channel.ui.page.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.view.DialogFrg;
import com.brimezo.channel.vm.state.MainVehicleStatusVM;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import h.channel.app.api.service.PlanApi;
import app.channel.core.config.Urls;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.util.AnalyticsHelper;

public class VehicleStatusFragment extends BaseFragment {
    /**
     * Fragment-scoped view model that is fed from the shared vehicleDetail; it stays null until
     * initData runs.
     */
    public MainVehicleStatusVM vehicleStatusVM;

    @Override
    public void initData() {
        vehicleStatusVM = getFragmentViewModel(MainVehicleStatusVM.class);
    }

    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.layout_main_vehicle_status, vehicleStatusVM);
        // Registers the click handler under binding variable id 4 so the layout can call its
        // methods.
        config.addBindingParam(4, new ClickHandler());
        return config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the fragment as owner ties the subscription to the fragment's lifecycle; each
        // detail the LiveData delivers, including the current one when the observer becomes
        // active, is pushed into vehicleStatusVM.
        getSharedViewModel().vehicleDetail.observe(this, new Observer<VehicleDetail>() {
            @Override
            public void onChanged(VehicleDetail vehicleDetail) {
                vehicleStatusVM.setVehicleDetail(vehicleDetail);
            }
        });
    }

    /**
     * Each method reads the vehicle detail from the shared view model at tap time rather than from
     * vehicleStatusVM.
     */
    public class ClickHandler {
        public void onStateActionClick(View view) {
            // This value decides the branch; the navigation branches read the LiveData again and
            // check for null and an empty oid before building the URL.
            VehicleDetail detail = getSharedViewModel().vehicleDetail.getValue();
            // Codes without a case, such as 7, 8, 11 or 14 to 20, leave the tap without effect.
            switch (detail.state_code) {
                case 1:
                    showSimpleDialog("", "APP暂不支持申请报价，请去【示例平台】服务号申请报价", new DialogFrg.DialogButton("我知道了"));
                    break;
                case 2:
                    // With is_add_kefu equal to 1 this code has nothing to prompt, so the tap is
                    // ignored.
                    if (detail.is_add_kefu == 1) {
                        break;
                    }
                    showSimpleDialog("", "请去【示例平台】服务号点击“我的客服”完成添加", new DialogFrg.DialogButton("我知道了"));
                    break;
                case 3:
                    // is_add_kefu 1 gives the follow-up dialog; any other value repeats the same
                    // add-customer-service prompt that code 2 shows.
                    if (detail.is_add_kefu == 1) {
                        showSimpleDialog("", "App暂不支持查询报价单，请去【示例平台】服务号进行后续操作", new DialogFrg.DialogButton("我知道了"));
                    } else {
                        showSimpleDialog("", "请去【示例平台】服务号点击“我的客服”完成添加", new DialogFrg.DialogButton("我知道了"));
                    }
                    break;
                case 4:
                    showSimpleDialog("", "APP暂不支持充值，请去【示例平台】服务号充值", new DialogFrg.DialogButton("我知道了"));
                    break;
                case 5:
                    // Only is_old_pass 1 opens the plan detail; any other value leaves the tap
                    // without effect.
                    if (detail.is_old_pass == 1) {
                        if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                            // The oid is substituted into Urls.PLAN_DETAIL with String.format, and
                            // the resulting address is opened in BrowserActivity.
                            startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                        }
                    }
                    break;
                case 6:
                    if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                        startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                    }
                    break;
                case 9:
                    // For this code only withdraw_status 1 or 5 opens the plan detail; status 2
                    // and any unlisted status do nothing.
                    switch (detail.withdraw_status) {
                        case 1:
                            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                            }
                            break;
                        case 2:
                            break;
                        case 5:
                            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                            }
                            break;
                    }
                    break;
                case 10:
                    // Same withdraw_status handling as code 9: 1 or 5 opens the plan detail, and
                    // everything else does nothing.
                    switch (detail.withdraw_status) {
                        case 1:
                            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                            }
                            break;
                        case 2:
                            break;
                        case 5:
                            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                            }
                            break;
                    }
                    break;
                case 12:
                    // On code 1 a short message confirms the restore before message 4 is sent; any
                    // other code shows the server message.
                    PlanApi.restorePlan(detail.getOid(), (code, result, message) -> {
                        if (code == 1) {
                            ToastUtils.showShort("计划已恢复");
                            UiMessageUtils.getInstance().send(4);
                        } else {
                            ToastUtils.showShort(message);
                        }
                    });
                    break;
                case 13:
                    // The plan detail opens for any is_need_open_city other than 1, including 0.
                    if (detail.is_need_open_city != 1) {
                        if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                            startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
                        }
                    }
                    break;
                case 21:
                    showSimpleDialog("", "APP暂不支持续期，请去【示例平台】服务号查看续期报价", new DialogFrg.DialogButton("我知道了"));
                    break;
                case 22:
                    showSimpleDialog("", "APP暂不支持充值，请去【示例平台】服务号充值续期报价", new DialogFrg.DialogButton("我知道了"));
                    break;
            }
        }

        /**
         * Opens the plan detail when a non-empty oid is available, and logs home_plan_click on
         * every tap, even when nothing was opened.
         */
        public void onPlanClick(View view) {
            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid())) {
                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PLAN_DETAIL, getSharedViewModel().vehicleDetail.getValue().getOid())));
            }
            AnalyticsHelper.trackEvent(getContext(), "home_plan_click");
        }
    }
}
