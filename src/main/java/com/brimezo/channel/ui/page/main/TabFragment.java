/*
 * Hosts the four main pages in a ViewPager2 under a TabLayout with custom tab views, and keeps the
 * selected tab and the current page in step both ways. Arguments or a jump message choose the
 * starting or target tab. The activity-scoped MainActivityViewModel drives the mine tab's red dot.
 * The fragment's own view model supplies the active-page config, which sets the active tab's title
 * and switches its page between a browser page and a native one by changing that page's item id.
 * Tab status is fetched again on resume and when certain tabs are selected, and successful results
 * go to the shared view model.
 */
package com.brimezo.channel.ui.page.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.JumpData;
import com.brimezo.channel.data.model.common.ActivePageConfig;
import com.brimezo.channel.databinding.FragmentTabBinding;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.active.ActiveFragment;
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment;
import com.brimezo.channel.ui.page.mainpage.MainPageFragment;
import com.brimezo.channel.ui.page.new_mine.NewMineFragment;
import com.brimezo.channel.ui.page.service.ServiceFragment;
import com.brimezo.channel.vm.state.MainActivityViewModel;
import com.brimezo.channel.vm.state.TabFragmentVM;
import com.google.android.material.tabs.TabLayout;

import app.shared.core.data.remote.TabStatusLoader;
import app.shared.core.tab.MainTab;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseFragment {

    public static final int TAB_COUNT = MainTab.values().length;

    // 有特殊逻辑
    public static final int ACTIVE_TAB_INDEX = MainTab.ACTIVE.ordinal();

    public TabFragmentVM tabViewModel;

    public ViewPager2 viewPager;

    public TabLayout tabLayout;

    public TabPagerAdapter pagerAdapter;

    public JumpData jumpData;

    /**
     * Stable per-position item ids for the pager adapter: 10, 21, 30 or 31, and 40. Only the
     * active slot ever changes.
     */
    public final List<Long> tabIds = new ArrayList<>();

    /**
     * Registered for message id 2 in onViewCreated and removed in onDestroy. Selecting a tab lets
     * WeakTabSelectedListener move the pager, so the pager is never set here directly.
     */
    public UiMessageUtils.UiMessageCallback jumpMessageHandler = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
            if (message.getObject() != null && message.getObject() instanceof JumpData) {
                jumpData = (JumpData) message.getObject();
                tabLayout.getTabAt(jumpData.getSubPage().ordinal()).select();
                //判断是否在签到页
                if ("sign".equals(jumpData.getAction())) {
                    // A sign action is forwarded as message 3842 carrying the action string, after
                    // the target tab is selected.
                    UiMessageUtils.getInstance().send(3842, jumpData.getAction());
                }
            }
        }
    };

    public final void fetchTabStatus() {
        // The load result arrives asynchronously in handleLoadResult.
        TabStatusLoader.load(this::handleLoadResult);
    }

    private void handleLoadResult(int responseCode, List data, String message) {
        // Response code 1 means success. A successful but empty or null list leaves the shared tab
        // status untouched, and any other code shows the server message as a toast.
        if (responseCode == 1) {
            if (data != null && data.size() >= 1) {
                //请求成功
                getSharedViewModel().getTabStatusList().setValue(data);
            }
        } else {
            // error
            ToastUtils.showShort(message);
        }
    }

    private void updateMineRedDot(Boolean visible) {
        // Each level can be missing, for example before buildTabs has run or if a custom view
        // lacks the dot, so any gap makes the update a no-op.
        if (tabLayout == null) return;
        final TabLayout.Tab tabAt = tabLayout.getTabAt(MainTab.MINE.ordinal());
        if (tabAt == null) return;
        final View customView = tabAt.getCustomView();
        if (customView == null) return;
        final ImageView redDot = customView.findViewById(R.id.item_tab_red_dot);
        if (redDot == null) return;
        redDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final boolean shouldShowRedDot(int index) {
        // A null hint counts as false, so the dot shows only on the mine tab when the hint is
        // explicitly true.
        if (MainTab.MINE.ordinal() == index && mainViewModel != null && mainViewModel.mineHint().getValue() != null && mainViewModel.mineHint().getValue()) {
            return true;
        }
        return false;
    }

    public MainActivityViewModel mainViewModel;

    public final String getActiveTabTitle() {
        final ActivePageConfig value = tabViewModel.getActivePageLiveData().getValue();
        // The config's tab name is used only when h5 is 1 and the name is non-empty. Any other
        // config, including none yet, falls back to the welfare string.
        if (value != null && value.getH5() == 1
                && !TextUtils.isEmpty(value.getTabName())) {
            return value.getTabName();
        } else {
            return getString(R.string.welfare);
        }
    }

    public final void readJumpDataArgument() {
        Bundle args = getArguments();
        if (args != null
                && args.getSerializable("jump_data") != null
                && args.getSerializable("jump_data") instanceof JumpData) {
            // Without a JumpData under "jump_data", the fragment starts on MainTab.FIRST with no
            // action.
            jumpData = (JumpData) args.getSerializable("jump_data");
        } else {
            jumpData = new JumpData(MainTab.FIRST, null);
        }
    }

    public final void buildTabs() {
        // Both arrays are indexed by tab position up to TAB_COUNT, so they need an entry for every
        // MainTab value.
        int[] imageResId = {
                R.drawable.tab_home,
                R.drawable.tab_plan,
                R.drawable.tab_welfare,
                R.drawable.tab_mine
        };
        int[] tabTitle = {
                R.string.home,
                R.string.service,
                R.string.welfare,
                R.string.mine
        };

        for (int i = 0; i < TAB_COUNT; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_main_tab, null);
            ImageView imageView = view.findViewById(R.id.item_tab_icon);
            ImageView redDotView = view.findViewById(R.id.item_tab_red_dot);
            TextView textView = view.findViewById(R.id.item_tab_text);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResId[i]));
            redDotView.setVisibility(shouldShowRedDot(i) ? View.VISIBLE : View.GONE);
            // Only the active tab takes its title from the config; the rest use the fixed string
            // for their position.
            textView.setText(i == ACTIVE_TAB_INDEX ? getActiveTabTitle() : getString(tabTitle[i]));
            TabLayout.Tab tab = tabLayout.newTab();
            // Turning off clipping lets the custom view's children, such as the red dot, draw
            // outside the tab view's bounds.
            tab.view.setClipChildren(false);
            tab.view.setClipToPadding(false);
            tab.view.setBackgroundResource(R.color.white100);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    public final void initTabIds() {
        tabIds.add(10L); // home
        tabIds.add(21L); // service
        tabIds.add(30L); // active h5 or native
        tabIds.add(40L); // me
    }

    public final void observeActivePageConfig() {
        tabViewModel.getActivePageLiveData().observe(getViewLifecycleOwner(), this::onActivePageConfigChanged);
    }

    public final void onActivePageConfigChanged(ActivePageConfig pageConfig) {
        // This is the int overload, so it removes the entry at the active index, not the value 2,
        // before the new id goes into the same slot.
        tabIds.remove(ACTIVE_TAB_INDEX);
        if (pageConfig != null && pageConfig.getH5() == 1
                && !TextUtils.isEmpty(pageConfig.getUrl())) {
            // An h5 config with a URL gives id 31; anything else gives 30. With a URL the ids
            // become [10, 21, 31, 40]. The adapter then no longer contains 30, drops the old page,
            // and createFragment(2) builds a browser page from the same config.
            tabIds.add(ACTIVE_TAB_INDEX, 31L); // active h5
        } else {
            tabIds.add(ACTIVE_TAB_INDEX, 30L); // active native
        }
        pagerAdapter.setItemIds(tabIds);
        pagerAdapter.notifyItemChanged(ACTIVE_TAB_INDEX);
        // change tab title
        TabLayout.Tab tabAt = tabLayout.getTabAt(ACTIVE_TAB_INDEX);
        // The tab's own view is searched because the custom title TextView sits inside it.
        final View customView = tabAt.view;
        final TextView textView = customView.findViewById(R.id.item_tab_text);
        if (textView != null) {
            textView.setText(getActiveTabTitle());
        }
    }

    public final void observeMineRedDot() {
        mainViewModel.mineHint().observe(
                getViewLifecycleOwner(),
                this::updateMineRedDot
        );
    }

    /* --- override start --- */

    @Override
    public DataBindingConfig getBindingConfig() {
        // This relies on tabViewModel having been set by initData before the binding is built.
        return new DataBindingConfig(R.layout.fragment_tab, tabViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its ids are set up before any view exists, so onActivePageConfigChanged
        // always has ids to replace.
        pagerAdapter = new TabPagerAdapter(this);
        initTabIds();
        pagerAdapter.setItemIds(tabIds);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so the mine hint is shared with the hosting activity and its
        // other fragments.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        observeMineRedDot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(2, jumpMessageHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tab status and remote config are refreshed every time the fragment resumes.
        fetchTabStatus();
        tabViewModel.refreshRemoteConfig();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readJumpDataArgument();
        FragmentTabBinding binding = (FragmentTabBinding) getBinding();
        tabLayout = binding.tabLayout;

        // Tabs are built before the selection listener is attached. Adding the first tab selects
        // it, and the listener would then reach a viewPager that is not yet assigned.
        buildTabs();
        tabLayout.addOnTabSelectedListener(new WeakTabSelectedListener(this));
        UiMessageUtils.getInstance().addListener(2, jumpMessageHandler);

        //构建viewPager
        viewPager = binding.viewPager;
        //禁止viewPager滑动
        viewPager.setUserInputEnabled(false);
        // The adapter must be set before setCurrentItem, or the initial page from jumpData would
        // have nothing to select.
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new WeakPageChangeListener(this));
        //设定当前页
        viewPager.setCurrentItem(jumpData.getSubPage().ordinal(), false);
        //非当前页加载
        viewPager.setOffscreenPageLimit(4);
        // Observed last because the handler needs pagerAdapter and the built tabs. An already-set
        // config is delivered at once and fixes the active page and title.
        observeActivePageConfig();
    }

    @Override
    public void initData() {
        tabViewModel = getFragmentViewModel(TabFragmentVM.class);
    }

    /* --- override end --- */

    public static class TabPagerAdapter extends FragmentStateAdapter {

        public final List<Long> itemIds = new ArrayList<>(TAB_COUNT);

        public final WeakReference<TabFragment> fragmentRef;

        public TabPagerAdapter(@NonNull TabFragment fragment) {
            super(fragment);
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Builds the page at position 2. It is a ToolbarBrowserFragment when the config has h5 1
         * and a URL, and otherwise, or once the fragment is gone, an ActiveFragment.
         */
        public final Fragment createHomeFragment() {
            if (fragmentRef.get() != null) {
                final ActivePageConfig value = tabViewModelOf(fragmentRef.get()).getActivePageLiveData().getValue();
                if (value != null && value.getH5() == 1
                        && !TextUtils.isEmpty(value.getUrl())) {
                    return ToolbarBrowserFragment.Companion.newInstance(value.getUrl());
                }

            }
            return ActiveFragment.newInstance();
        }

        /**
         * The list is copied in, so later changes to tabIds reach the adapter only through another
         * call.
         */
        public void setItemIds(List<Long> ids) {
            itemIds.clear();
            itemIds.addAll(ids);
        }

        /**
         * FragmentStateAdapter checks this to decide whether a kept page is still valid. Once the
         * active id changes from 30 to 31, the page held under 30 is removed.
         */
        @Override
        public boolean containsItem(long itemId) {
            return itemIds.contains(itemId);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return MainPageFragment.Companion.create();
                case 1:
                    return ServiceFragment.Companion.newInstance();
                case 2:
                    return createHomeFragment();
                case 3:
                    return NewMineFragment.newInstance();
                default:
                    // Positions outside 0 to 3 get no page.
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            return TAB_COUNT;
        }

        @Override
        public long getItemId(int position) {
            // Returns the id stored for the position, so paging by position works only while
            // itemIds has TAB_COUNT entries.
            return itemIds.get(position);
        }
    }

    public static class WeakPageChangeListener extends ViewPager2.OnPageChangeCallback {
        public final WeakReference<TabFragment> fragmentRef;

        public WeakPageChangeListener(TabFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (fragmentRef.get() == null) return;
            // Selecting an already selected tab goes to onTabReselected, which does nothing, so
            // the tab and page callbacks do not loop.
            tabLayoutOf(fragmentRef.get()).getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public static class WeakTabSelectedListener implements TabLayout.OnTabSelectedListener {

        public WeakReference<TabFragment> fragmentRef;

        public WeakTabSelectedListener(TabFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (fragmentRef.get() == null) return;
            TabFragment fragment = fragmentRef.get();
            // Jumps without animation, matching the disabled swipe input.
            viewPagerOf(fragment).setCurrentItem(tab.getPosition(), false);
            // Tabs 0 and 2 reload tab status each time they are selected.
            if (tab.getPosition() == 0 || tab.getPosition() == 2) {
                fetchTabStatusFor(fragment);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    //这里只是为了访问外层类的字段的方法封装
    private static ViewPager2 viewPagerOf(TabFragment outer) {
        return outer.viewPager;
    }
    private static void fetchTabStatusFor(TabFragment outer) {
        outer.fetchTabStatus();
    }
    private static TabLayout tabLayoutOf(TabFragment outer) {
        return outer.tabLayout;
    }

    /**
     * Returns the fragment's view model, which may still be null if initData has not run.
     */
    private static TabFragmentVM tabViewModelOf(TabFragment vm) {
        return vm.tabViewModel;
    }
}
