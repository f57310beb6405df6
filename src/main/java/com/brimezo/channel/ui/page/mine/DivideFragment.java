package com.brimezo.channel.ui.page.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.plan.SimpleVehicle;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.ui.page.adapter.DivideAdapter;
import com.brimezo.channel.ui.view.WheelView;
import com.brimezo.channel.vm.state.DivideFragmentVM;

import ui.PopupDialog;
import app.util.AnalyticsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @description 我的分摊：按车辆、按月份选择
 */
public class DivideFragment extends BaseFragment {

    public DivideFragmentVM viewModel;
    public PopupDialog popupDialog;

    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig binding = new DataBindingConfig(R.layout.fragment_divide, viewModel);
        // 5、2 为布局中绑定变量的 id
        binding.addBindingParam(5, new DivideClickHandler());
        binding.addBindingParam(2, new DivideAdapter());
        return binding;
    }

    @Override
    public void initData() {
        viewModel = getFragmentViewModel(DivideFragmentVM.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(this.getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(this.getClass().getCanonicalName());
    }

    private void showPopup(View view) {
        PopupDialog.Builder popup = new PopupDialog.Builder(getContext());
        popup.setView(view);
        popup.size(-1, -2);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.DialogBottom);
        PopupDialog basePopup = popup.create();
        basePopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        popupDialog = basePopup;
    }

    private void showChoice(int textId, String text) {
        ((TextView) getView().findViewById(textId)).setText(text);
        viewModel.selected.set(true);
    }

    public class DivideClickHandler {

        private void closePopup(View v) {
            popupDialog.dismiss();
        }

        public void onChooseVehicle(View v) {
            View view = getLayoutInflater().inflate(R.layout.layout_divide_vehicle_pop, null);
            view.findViewById(R.id.divide_vehicle_close).setOnClickListener(this::closePopup);
            RadioGroup group = view.findViewById(R.id.divide_vehicle_group);
            List<SimpleVehicle> vehicles = getSharedViewModel().getSimpleVehicles().getValue();
            if (vehicles != null) {
                for (SimpleVehicle vehicle : vehicles) {
                    RadioButton button = new RadioButton(getContext());
                    button.setText(vehicle.license_no);
                    group.addView(button);
                }
            }
            group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
                viewModel.selectedIndex.set(index);
                showChoice(R.id.divide_choose_vehicle_vehicle, vehicles.get(index).license_no);
                popupDialog.dismiss();
            });
            showPopup(view);
        }

        public void onChooseTime(View v) {
            View view = getLayoutInflater().inflate(R.layout.layout_divide_time_pop, null);
            view.findViewById(R.id.divide_time_close).setOnClickListener(this::closePopup);
            view.findViewById(R.id.divide_time_cancel).setOnClickListener(this::closePopup);
            // 最近 12 个月，当月在前
            List<String> months = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < 12; i++) {
                months.add(format.format(calendar.getTime()));
                calendar.add(Calendar.MONTH, -1);
            }
            WheelView wheel = view.findViewById(R.id.divide_time_time);
            wheel.setItems(months);
            view.findViewById(R.id.divide_time_confirm).setOnClickListener(button -> {
                showChoice(R.id.divide_choose_time_time, months.get(wheel.getSelectedIndex()));
                popupDialog.dismiss();
            });
            showPopup(view);
        }
    }
}
