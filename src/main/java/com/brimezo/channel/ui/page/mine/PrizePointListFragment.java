/*
 * Shows the user's points records page by page, ten rows per request through AccountApi, with a
 * bottom popup that filters them by points type. The view model's items list drives paging: each
 * successful page is appended to a copy of the list, and choosing a type empties it and reloads
 * from page one. Types are loaded once in onViewCreated into integralTypes, which the popup reads
 * whenever it opens. getBindingConfig creates the adapter that onViewCreated and the callbacks
 * use, so the binding config must be built before the view.
 */
package com.brimezo.channel.ui.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brimezo.channel.data.model.prize.IntegralType;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.adapter.IntegralAdapter;
import com.brimezo.channel.ui.view.FlowRadioGroup;
import com.brimezo.channel.vm.state.PrizePointListFragmentVM;

import common.app.core.net.api.AccountApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import ui.PopupDialog;
import app.util.AnalyticsHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 积分页面
 */
public class PrizePointListFragment extends BaseFragment {

    /**
     * Assigned in initData, and passed to the layout by getBindingConfig as it stands at that
     * call.
     */
    public PrizePointListFragmentVM viewModel;
    public IntegralAdapter adapter;
    public PopupDialog popupDialog;
    /**
     * Replaced as a whole by a successful type fetch. Until then it stays empty, and the popup
     * offers no choices.
     */
    public List<IntegralType> integralTypes = new ArrayList<>();
    /**
     * Null means no filter, and loadPage then sends type 0.
     */
    public IntegralType selectedType;

    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig binding = new DataBindingConfig(R.layout.fragment_prize_point_list, viewModel);
        // 5、2 为布局中绑定变量的 id
        binding.addBindingParam(5, new PointTypePopup());
        // Created here, so every later use of the adapter assumes the binding config already
        // exists.
        adapter = new IntegralAdapter();
        binding.addBindingParam(2, adapter);
        return binding;
    }

    @Override
    public void initData() {
        viewModel = getFragmentViewModel(PrizePointListFragmentVM.class);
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is configured before the first page is requested, and the type fetch goes out
        // last. The two requests do not depend on each other.
        setupLoadMore();
        loadPage();
        loadTypes();
    }

    /**
     * Derives the page from the rows already loaded: 0 rows asks for page 1, and 30 rows asks for
     * page 4. With 23 rows, page is 4 and 23 < 30, so the previous page was short and load-more is
     * switched off without a request.
     */
    public final void loadPage() {
        // 每页 10 条，按已加载条数算出下一页；不足整页说明已全部加载
        int page = (int) Math.ceil(Double.valueOf(viewModel.items.get().size()) / 10) + 1;
        int size = viewModel.items.get().size();
        if (size < (page - 1) * 10) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // The points type code is read from the public field, with 0 when nothing is selected.
        AccountApi.getIntegralList(selectedType != null ? selectedType.type : 0, page, this::onPageLoaded);
    }

    public final void loadTypes() {
        AccountApi.getIntegralTypes(this::onTypesLoaded);
    }

    private void onPageLoaded(int code, List prizeItems, String message) {
        LogUtils.d(code, prizeItems, message);
        if (code == 1) {
            ArrayList datas = new ArrayList(viewModel.items.get());
            datas.addAll(prizeItems);
            viewModel.items.set(datas);
            // A short page ends load-more. A full page of 10 only completes this round, so the
            // next scroll near the end can fetch again.
            if (prizeItems.size() < 10) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            // Reached when the first page is empty. With a nonzero type chosen, the filter empty
            // layout is shown and isEmpty stays false. Otherwise isEmpty becomes true and the
            // general empty layout is shown.
            if (viewModel.items.get().size() == 0) {
                adapter.setList(null);
                viewModel.isEmpty.set(false);
                if (selectedType != null && selectedType.type != 0) {
                    adapter.setEmptyView(R.layout.layout_integral_filter_empty);
                } else {
                    viewModel.isEmpty.set(true);
                    adapter.setEmptyView(R.layout.layout_integral_empty);
                }
            }
        } else {
            // Failure keeps the existing rows and only marks this load-more round as failed.
            ToastUtils.showShort(message);
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * A failed fetch keeps whatever list was there and shows the message. Unlike the page
     * callback, nothing is logged.
     */
    private void onTypesLoaded(int code, List<com.brimezo.channel.data.model.prize.IntegralType> rewardTypeList, String message) {
        if (code == 1) {
            integralTypes = rewardTypeList;
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Load-more stays off while the list does not fill a page, fires one item before the end, and
     * always goes through loadPage.
     */
    public final void setupLoadMore() {
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage();
            }
        });
    }

    /**
     * Bound into the layout as a click target. It holds no state of its own and uses the
     * fragment's fields for types, selection and the open popup.
     */
    public class PointTypePopup {

        private void closePopup(View v) {
            popupDialog.dismiss();
        }

        public void showTypePopup(View v) {
            View view = getLayoutInflater().inflate(R.layout.layout_prize_type_pop, null);
            view.findViewById(R.id.prize_type_close).setOnClickListener(this::closePopup);
            // The found view must be a FlowRadioGroup for this cast to succeed. Each type code
            // becomes a button id, so the checked id can be matched back to its type.
            RadioGroup group = (FlowRadioGroup) view.findViewById(R.id.prize_type_group);
            if (integralTypes.size() > 0) {
                for (IntegralType integralType : integralTypes) {
                    RadioButton tv = (RadioButton) getLayoutInflater().inflate(R.layout.layout_prize_type_pop_item, group, false);
                    tv.setText(integralType.text);
                    tv.setId(integralType.type);
                    group.addView(tv);
                }
                // Checked before the listener is set, so restoring the current selection does not
                // start a reload.
                if (selectedType != null) {
                    group.check(selectedType.type);
                } else {
                    group.check(integralTypes.get(0).type);
                }
            }
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    LogUtils.d(checkedId);
                    for (IntegralType integralType : integralTypes) {
                        if (integralType.type == checkedId) {
                            selectedType = integralType;
                            // The all entry, matched by its label or by code 0, shows the generic
                            // points-type heading.
                            if (TextUtils.equals(integralType.text, "全部") || selectedType.type == 0) {
                                viewModel.typeText.set("奖励分类型");
                            } else {
                                viewModel.typeText.set(selectedType.text);
                            }
                            break;
                        }
                    }
                    // Clearing first makes loadPage compute page 1 for the newly chosen type.
                    viewModel.items.set(new ArrayList<>());
                    loadPage();
                    popupDialog.dismiss();
                }
            });

            PopupDialog.Builder popup = new PopupDialog.Builder(getContext());
            popup.setView(view);
            popup.size(-1, -2);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setAnimationStyle(R.style.DialogBottom);
            PopupDialog basePopup = popup.create();
            basePopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            // Kept so the close button and the selection listener can dismiss this popup.
            popupDialog = basePopup;
        }
    }

}
