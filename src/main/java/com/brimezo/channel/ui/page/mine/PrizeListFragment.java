/*
 * Shows a paged list of rewards that can be filtered by reward type, fetched ten rows per request
 * through PrizeApi. The view model's items list holds every loaded row. loadPage works out the
 * next page number from its size, and onPageLoaded appends each successful page to a copy of it.
 * Picking a type in the bottom popup empties the list and starts again from page one. Reward types
 * are fetched once when the view is created and kept in rewardTypes, which the popup reads to
 * build its options. The adapter is created in getBindingConfig, so that method must run before
 * onViewCreated uses the adapter to set up load-more.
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
import com.brimezo.channel.data.model.prize.RewardType;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.adapter.PrizeAdapter;
import com.brimezo.channel.ui.view.FlowRadioGroup;
import com.brimezo.channel.vm.state.PrizeListFragmentVM;

import com.app.channel.data.api.PrizeApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import ui.PopupDialog;
import app.util.AnalyticsHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 奖励列表
 */
public class PrizeListFragment extends BaseFragment {

    /**
     * Assigned in initData. getBindingConfig hands the layout whatever this field holds at that
     * moment, so it relies on initData having run first.
     */
    public PrizeListFragmentVM viewModel;
    public PrizeAdapter adapter;
    public PopupDialog popupDialog;
    /**
     * Starts empty and is replaced as a whole by onTypesLoaded. The popup reads it each time it
     * opens, so opening it before the types arrive shows no options.
     */
    public List<RewardType> rewardTypes = new ArrayList<>();
    /**
     * Null until a type is picked. While it is null, requests send type 0, which this code treats
     * as no filter.
     */
    public RewardType selectedType;

    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig binding = new DataBindingConfig(R.layout.fragment_prize_list, viewModel);
        // 5、2 为布局中绑定变量的 id
        binding.addBindingParam(5, new TypePopup());
        // Created here, so loadPage, setupLoadMore and both callbacks depend on the binding config
        // having been built first.
        adapter = new PrizeAdapter();
        binding.addBindingParam(2, adapter);
        return binding;
    }

    @Override
    public void initData() {
        viewModel = getFragmentViewModel(PrizeListFragmentVM.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        LogUtils.d("onViewCreated");
        loadTypes();
        loadPage();
        setupLoadMore();
    }

    /**
     * Requests the next page, or switches load-more off when the rows loaded so far are not a
     * whole number of pages. With 20 rows, page is ceil(20/10)+1 = 3, and 20 < 20 is false, so
     * page 3 is fetched. With 15 rows, page is also 3, but 15 < 20, so the last page came back
     * short and nothing more is asked for.
     */
    public final void loadPage() {
        // 每页 10 条，按已加载条数算出下一页；不足整页说明已全部加载
        int page = (int) Math.ceil(Double.valueOf(viewModel.items.get().size()) / 10) + 1;
        int size = viewModel.items.get().size();
        // With zero rows, page is 1 and 0 < 0 is false, so the first request always goes out.
        if (size < (page - 1) * 10) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // Type 0 is sent whenever no type has been picked. The reply arrives in onPageLoaded.
        PrizeApi.getRewardList(selectedType != null ? selectedType.getType() : 0, page, this::onPageLoaded);
    }

    public final void loadTypes() {
        PrizeApi.getRewardTypes(this::onTypesLoaded);
    }

    /**
     * Code 1 means success. Any other code marks this load-more round as failed and toasts the
     * server message, leaving the loaded rows untouched.
     */
    private void onPageLoaded(int code, List prizeItems, String message) {
        LogUtils.d(code, prizeItems, message);
        if (code == 1) {
            // Builds a new list instead of mutating the held one, so the observable field is given
            // a different object and notifies its observers.
            ArrayList datas = new ArrayList(viewModel.items.get());
            datas.addAll(prizeItems);
            viewModel.items.set(datas);
            // Completion is always reported first. End is added when the page is short, so any
            // page under 10 rows, including an empty one, closes load-more.
            adapter.getLoadMoreModule().loadMoreComplete();
            if (prizeItems.size() < 10) {
                LogUtils.d("loadMoreEnd");
                adapter.getLoadMoreModule().loadMoreEnd();
            }

            // Only true when the first page returned nothing. isEmpty becomes true only in the
            // unfiltered case; a nonzero type shows the filter-specific empty layout instead.
            if (viewModel.items.get().size() == 0) {
                adapter.setList(null);
                viewModel.isEmpty.set(false);
                if (selectedType != null && selectedType.getType() != 0) {
                    adapter.setEmptyView(R.layout.layout_reward_filter_empty);
                } else {
                    viewModel.isEmpty.set(true);
                    adapter.setEmptyView(R.layout.layout_reward_empty);
                }
            }
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
            ToastUtils.showShort(message);
        }
    }

    /**
     * On success the fetched list replaces rewardTypes outright. On failure the old list stays and
     * the message is toasted.
     */
    private void onTypesLoaded(int code, List<RewardType> rewardTypeList, String message) {
        LogUtils.d(code, rewardTypeList, message);
        if (code == 1) {
            rewardTypes = rewardTypeList;
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Load-more does not fire while the rows do not fill a full page, and it triggers one item
     * before the end. Each trigger calls loadPage, which derives the page from the current row
     * count.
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
     * Popup actions bound into the layout. Each call to showTypePopup builds a fresh bottom popup
     * from the current rewardTypes and stores it in popupDialog, which closePopup and the
     * selection listener dismiss.
     */
    public class TypePopup {

        private void closePopup(View v) {
            popupDialog.dismiss();
        }

        public void showTypePopup(View v) {
            View view = getLayoutInflater().inflate(R.layout.layout_prize_type_pop, null);
            view.findViewById(R.id.prize_type_close).setOnClickListener(this::closePopup);
            // Each type's numeric code doubles as its radio button's view id. The listener relies
            // on this to map a checked id back to a RewardType.
            RadioGroup group = (FlowRadioGroup) view.findViewById(R.id.prize_type_group);
            if (rewardTypes.size() > 0) {
                for (RewardType rewardType : rewardTypes) {
                    RadioButton tv = (RadioButton) getLayoutInflater().inflate(R.layout.layout_prize_type_pop_item, group, false);
                    tv.setText(rewardType.getText());
                    tv.setId(rewardType.getType());
                    group.addView(tv);
                }
                // The initial check happens before the listener is attached, so marking the
                // current or first type does not itself trigger a reload.
                if (selectedType != null) {
                    group.check(selectedType.getType());
                } else {
                    group.check(rewardTypes.get(0).getType());
                }
            }
            // Picking a type clears the rows and calls loadPage, which then computes page 1 from
            // the empty list.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    LogUtils.d(checkedId);
                    for (RewardType rewardType : rewardTypes) {
                        if (rewardType.getType() == checkedId) {
                            selectedType = rewardType;
                            // The all-types entry, recognised by its text or by type 0, puts the
                            // generic heading back in place of a type name.
                            if (TextUtils.equals(rewardType.getText(), "全部类型") || selectedType.getType() == 0) {
                                viewModel.typeText.set("奖励类型");
                            } else {
                                viewModel.typeText.set(selectedType.getText());
                            }
                            break;
                        }
                    }
                    viewModel.items.set(new ArrayList<>());
                    loadPage();
                    popupDialog.dismiss();
                }
            });

            PopupDialog.Builder popup = new PopupDialog.Builder(getContext());
            popup.setView(view);
            // -1 and -2 equal the Android layout constants MATCH_PARENT and WRAP_CONTENT.
            popup.size(-1, -2);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setAnimationStyle(R.style.DialogBottom);
            PopupDialog basePopup = popup.create();
            // Anchored to the fragment's root view at the bottom edge. The reference is stored so
            // that later dismiss calls reach this instance.
            basePopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            popupDialog = basePopup;
        }
    }

}
