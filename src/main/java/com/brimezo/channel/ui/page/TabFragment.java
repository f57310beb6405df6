/*
 * Hosts a three-page screen where a TabLayout with custom icon-and-text tabs is kept in step with
 * a ViewPager that serves a home, an activity and a mine fragment. Choosing a tab moves the pager,
 * and swiping the pager selects the matching tab. The starting page comes from the "args_page"
 * argument, falling back to 0 when it is outside 0..2. fetchData runs on every resume and when tab
 * 0 or 2 is selected, and it writes a non-empty list into the shared view model's list data.
 */
package com.brimezo.channel.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.active.ActiveFragment;
import com.brimezo.channel.ui.page.main.HomePageFragment;
import com.brimezo.channel.ui.page.mine.MineFragment;
import com.brimezo.channel.vm.state.HostFragmentVM;
import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.LogUtils;
import app.common.core.data.api.DataApi;
import com.brimezo.channel.ui.base.DataBindingConfig;

public class TabFragment extends BaseFragment {

    public HostFragmentVM viewModel;
    /**
     * The home page is created with the fragment, while the activity and mine pages are created
     * lazily by the adapter the first time they are requested.
     */
    public HomePageFragment homeFragment = new HomePageFragment();

    public ActiveFragment activeFragment;
    public MineFragment mineFragment;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public DataBindingConfig getBindingConfig() {
        // Passes whatever viewModel holds at call time, which is null until initViewModel has
        // assigned it.
        return new DataBindingConfig(R.layout.fragment_tab, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(HostFragmentVM.class);
    }

    // Selects the tab whose index arrives in the message
    public UiMessageUtils.UiMessageCallback tabSelectHandler = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
            int index = (int) message.getObject();
            tabLayout.getTabAt(index).select();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the same key and handler object that onViewCreated passed.
        UiMessageUtils.getInstance().removeListener(2, tabSelectHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        fetchData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("onViewCreated");
        // Relies on fragment_tab declaring at least three tabs, since tabs 0 to 2 are fetched by
        // index without null checks.
        tabLayout = view.findViewById(R.id.host_tab);


        // Inflating with a null parent means the root's layout params are not applied, so the
        // TabLayout decides how the custom view is sized.
        View homeTab =
                LayoutInflater.from(getActivity()).inflate(R.layout.item_main_tab, null);
        ImageView imageView = homeTab.findViewById(R.id.item_tab_icon);
        TextView textView = homeTab.findViewById(R.id.item_tab_text);
        imageView.setImageDrawable(getActivity().getDrawable(R.drawable.tab_home));
        textView.setText(getString(R.string.home));
        tabLayout.getTabAt(0).setCustomView(homeTab);

        View activeTab =
                LayoutInflater.from(getActivity()).inflate(R.layout.item_main_tab, null);
        imageView = activeTab.findViewById(R.id.item_tab_icon);
        textView = activeTab.findViewById(R.id.item_tab_text);
        imageView.setImageDrawable(getActivity().getDrawable(R.drawable.tab_active));
        textView.setText(getString(R.string.activity));
        tabLayout.getTabAt(1).setCustomView(activeTab);

        View mineTab =
                LayoutInflater.from(getActivity()).inflate(R.layout.item_main_tab, null);
        imageView = mineTab.findViewById(R.id.item_tab_icon);
        textView = mineTab.findViewById(R.id.item_tab_text);
        imageView.setImageDrawable(getActivity().getDrawable(R.drawable.tab_mine));
        textView.setText(getString(R.string.mine));
        tabLayout.getTabAt(2).setCustomView(mineTab);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab sets the pager, whose onPageSelected selects the same tab again;
                // that lands in the empty onTabReselected, so the loop stops.
                viewPager.setCurrentItem(tab.getPosition());
                // Only the home and mine tabs reload data when selected; the activity tab does
                // not.
                if (tab.getPosition() == 0 || tab.getPosition() == 2) {
                    refresh(TabFragment.this);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        UiMessageUtils.getInstance().addListener(2, tabSelectHandler);
        Bundle bundle = getArguments();
        int args = 0;
        if (bundle != null) {//将传递的数据对象从bundle中取出
            args = bundle.getInt("args_page", 0);
            // Out-of-range values such as 5 or -1 become 0, so the pager always opens on a real
            // page.
            if (args < 0 || args >= 3)
                args = 0;
        }

        viewPager = view.findViewById(R.id.host_viewpager);
        // With only three pages, a limit of 3 keeps every page attached after its first creation.
        viewPager.setOffscreenPageLimit(3);
        // Uses this fragment's child fragment manager, and with this behavior only the visible page
        // reaches RESUMED while the other pages stop at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 1 or 2 falls through to the home page.
                switch (position) {
                    case 0:
                        return homeFragment;
                    case 1:
                        if (activeFragment == null)
                            activeFragment = new ActiveFragment();
                        return activeFragment;
                    case 2:
                        if (mineFragment == null)
                            mineFragment = new MineFragment();
                        return mineFragment;
                    default:
                        return homeFragment;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For example, args_page 2 moves the pager to the mine page, and onPageSelected then
        // selects tab 2, which also triggers a fetch.
        viewPager.setCurrentItem(args);

    }

    /**
     * Calls fetchData on the given fragment and does nothing else.
     */
    public static void refresh(final TabFragment tabFragment) {
        tabFragment.fetchData();
    }

    public final void fetchData() {
        DataApi.fetchList((code, list, msg) -> {
            // A code of 1 counts as success, and only a non-empty list is published, so a null or
            // empty list leaves the previous value in place; any other code hands msg to ToastUtils.showShort.
            if (code == 1) {
                if (list != null && list.size() >= 1) {
                    getSharedViewModel().getListData().setValue(list);
                }
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }
}
