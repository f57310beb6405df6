/*
 * Drives a home screen whose data-bound layout reads fields that this fragment fills from several
 * asynchronous API calls. Each onResume requests vehicle detail, vehicle list, pit and banner
 * data, and public info; the QA list is fetched once in onViewCreated. Results are written into
 * viewModel or into the shared view model's vehicleDetail LiveData, and the ClickHandlers methods
 * read that state to open browser pages, native pages or dialogs. Scroll and lifecycle events turn
 * banner visibility flags on and off, and observers on those flags send analytics. onCreate
 * registers two UI-message listeners, which onDestroy removes again.
 */
package com.brimezo.channel.ui.page.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.common.MainPit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.common.Qa;
import com.brimezo.channel.data.model.cooperation.PublicInfo;
import com.brimezo.channel.data.model.plan.SimpleVehicle;
import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.HostActivity;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.ubm.bean.EventUserInfoModel;
import com.brimezo.channel.ui.view.DialogFrg;
import com.brimezo.channel.ui.view.ServiceFeeStatusView;
import com.brimezo.channel.ui.view.slide.HomeBannerSliderView;
import com.brimezo.channel.vm.state.MainFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.channel.core.config.Urls;
import app.channel.common.data.api.HomeApi;
import app.channel.common.data.api.PublicInfoApi;
import app.shared.core.net.api.TripApi;
import app.channel.common.data.api.VehicleApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.trip.UbmTripController;
import app.channel.common.ui.module.vehicle.VehicleStateManager;
import ui.PopupDialog;
import app.util.AnalyticsHelper;
import app.channel.common.util.MediaEventReporter;
import app.util.MediaRouter;
import app.shared.core.util.AppPrefs;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MainFragment extends BaseFragment {
    public ExpandableListView qaListView;
    /**
     * Filled in place by onQaResult and read directly by qaAdapter, so any change to it must be
     * followed by notifyDataSetChanged.
     */
    public ArrayList<Qa> qaList = new ArrayList<>();
    public ImageView banner2Image;
    public BaseExpandableListAdapter qaAdapter;
    public MainFragmentViewModel viewModel;
    public NestedScrollView scrollView;
    public HomeBannerSliderView bannerSlider;
    public ServiceFeeStatusView serviceFeeStatusView;
    public static final String TAG = MainFragment.class.getSimpleName();
    /**
     * Replaced as a whole by onVehicleListResult; the switch-vehicle popup's adapter and click
     * listener index into whatever list this field holds when they run.
     */
    public List<SimpleVehicle> vehicles = new ArrayList<>();
    /**
     * Both callbacks are kept in fields so that onDestroy can remove the same instances that
     * onCreate registered.
     */
    public UiMessageUtils.UiMessageCallback refreshHandler;
    public UiMessageUtils.UiMessageCallback userInfoHandler;
    @Override
    public DataBindingConfig getBindingConfig() {
        // Reads viewModel, so initData must already have assigned it. The ClickHandlers instance
        // is added as an extra binding parameter so the layout's click expressions can reach its
        // methods.
        DataBindingConfig pageBinding = new DataBindingConfig(R.layout.fragment_main, viewModel);
        pageBinding.addBindingParam(2, new ClickHandlers());
        return pageBinding;
    }

    @Override
    public void initData() {
        // Every later use of viewModel, including the observers set up in onCreate, depends on
        // this assignment having happened.
        viewModel = getFragmentViewModel(MainFragmentViewModel.class);
    }

    /**
     * Static accessor that the anonymous listeners and observers below use to reach the view
     * model.
     */
    public static MainFragmentViewModel getViewModel(MainFragment mainFragment) {
        return mainFragment.viewModel;
    }

    /**
     * Re-reads the stored vehicle id and requests its detail again; used by the switch popup and
     * by the refresh message listener.
     */
    public static void reloadVehicle(MainFragment mainFragment) {
        mainFragment.loadVehicleDetail();
    }

    /**
     * Click targets for the data-bound layout. Each handler reads state already loaded into
     * viewModel or the shared view model and skips navigation when that state is missing. The
     * analytics event is still sent in every case except onVehicleStateClick.
     */
    public class ClickHandlers {


        public void onPlanClick(View view) {
            AnalyticsHelper.trackEvent(getContext(), "home_plan_click");
            startActivity(BrowserActivity.createIntent(getActivity(), Urls.PLAN_URL));
        }

        public void onProblemMoreClick(View view) {
            startActivity(BrowserActivity.createIntent(getActivity(), "https://docs.example/wiki/faq"));
            AnalyticsHelper.trackEvent(getContext(), "home_problem_more_click");
        }

        public void onBanner2Click(View view) {
            // Before the pit response arrives, mainPit's value or its appHomePit2 may be absent;
            // in that case only the analytics event is sent.
            if (viewModel.mainPit.get().appHomePit2 != null) {
                MediaRouter.open(getActivity(),viewModel.mainPit.get().appHomePit2, null);
            }
            AnalyticsHelper.trackEvent(getContext(), "home_banner2_click");
        }

        public void onHelpClick(View view) {
            AnalyticsHelper.trackEvent(getContext(), "home_help_click");
            // The dialog body is built as centred HTML. Only the right button acts, by opening the
            // dialer; the left button simply closes the dialog.
            final HtmlTextView htmlTextView = new HtmlTextView(getContext());
            htmlTextView.setHtml("<div style='text-align: center'>" + "申请互助专线" + " " + "4001234567" + "</div>");
            showCustomDialog("申请互助", htmlTextView, new DialogFrg.DialogButton("取消"), new DialogFrg.DialogButton("拨打电话"), new DialogFrg.DialogButtonListener() {
                @Override
                public void onRightClick(View view) {
                    PhoneUtils.dial("4001234567");
                }

                @Override
                public void onLeftClick(View view) {

                }
            });
        }

        public void onRepairClick(View view) {
            // The repair URL template is filled with the current vehicle's getMaid(), so nothing
            // opens until a vehicle detail has loaded.
            if (getSharedViewModel().vehicleDetail.getValue() != null)
                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.REPAIR_URL, getSharedViewModel().vehicleDetail.getValue().getMaid())));
            AnalyticsHelper.trackEvent(getContext(), "home_repair_click");
        }

        public void onCredentialsClick(View view) {
            // The vehicle id is passed in a Bundle under "V_ID" to the page hosted by
            // HostActivity.
            if (getSharedViewModel().vehicleDetail.getValue() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("V_ID", getSharedViewModel().vehicleDetail.getValue().getId());
                startActivity(HostActivity.createIntentWithArgs(getActivity(), R.id.download_elect_vou_fragment, bundle));
            }
            AnalyticsHelper.trackEvent(getContext(), "home_credentials_click");
        }

        public void onOrderClick(View view) {
            // Needs both a loaded detail and a non-empty getOid(); otherwise only the analytics
            // event fires.
            if (getSharedViewModel().vehicleDetail.getValue() != null && !TextUtils.isEmpty(getSharedViewModel().vehicleDetail.getValue().getOid()))
                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.ORDER_DETAIL_URL, getSharedViewModel().vehicleDetail.getValue().getOid())));
            AnalyticsHelper.trackEvent(getContext(), "home_plan_click");
        }


        public void onPublicityClick(View view) {
            startActivity(BrowserActivity.createIntent(getActivity(), Urls.PUBLICITY_LIST_URL));
            AnalyticsHelper.trackEvent(getContext(), "home_publicitys_click");
        }

        public void onPublicityInfoClick(View view) {
            // Opens the detail page only when public info has loaded with a non-empty mpid.
            if (viewModel.publicInfo.get() != null && !TextUtils.isEmpty(viewModel.publicInfo.get().mpid))
                startActivity(BrowserActivity.createIntent(getActivity(), String.format(Urls.PUBLICITY_DETAIL_URL, viewModel.publicInfo.get().mpid)));
            AnalyticsHelper.trackEvent(getContext(), "home_publicity_click");
        }

        public void onVehicleStateClick(View v) {
            // Only state codes 21 and 22 show an explanatory dialog; every other code, including a
            // missing detail, does nothing.
            if (getSharedViewModel().vehicleDetail.getValue() == null) {
                return;
            }
            if (getSharedViewModel().vehicleDetail.getValue().state_code == 21) {//续期
                showSimpleDialog("", "APP暂不支持续期，请去【示例服务】服务号查看续期报价", new DialogFrg.DialogButton("我知道了"));
            } else if (getSharedViewModel().vehicleDetail.getValue().state_code == 22) {
                showSimpleDialog("", "APP暂不支持充值，请去【示例服务】服务号充值续期报价", new DialogFrg.DialogButton("我知道了"));
            }
        }

        public void onSwitchVehicleClick(View view) {
            // Builds a popup listing the vehicles from the last list response. The current vehicle
            // is marked, and tapping a row switches to that vehicle.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_vehicle, null);
            ListView listView = v.findViewById(R.id.switch_vehicle_list);
            listView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return vehicles.size();
                }

                @Override
                public Object getItem(int position) {
                    return vehicles.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A new row view is inflated on every call, so convertView is not reused here.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.item_switch_vehicle, parent, false);
                    ImageView logo = v.findViewById(R.id.item_switch_vehicle_logo);
                    TextView license = v.findViewById(R.id.item_switch_vehicle_license);
                    TextView brand = v.findViewById(R.id.item_switch_vehicle_brand);
                    ImageView check = v.findViewById(R.id.item_switch_vehicle_check);
                    SimpleVehicle vehicle = (SimpleVehicle) getItem(position);
                    com.bumptech.glide.Glide.with(getContext()).load(vehicle.logo_pic).error(R.drawable.ic_default_car).into(logo);
                    license.setText(vehicle.license_no);
                    brand.setText(vehicle.brande_name);
                    // The check mark's selected state is set only once a detail has loaded. The
                    // row whose id matches the current detail id is marked, and all other rows are
                    // unmarked.
                    if (getSharedViewModel().vehicleDetail.getValue() != null) {
                        if (TextUtils.equals(vehicle.id, getSharedViewModel().vehicleDetail.getValue().getId())) {
                            check.setSelected(true);
                        } else {
                            check.setSelected(false);
                        }
                    }
                    return v;
                }
            });

            // Shown centred over the fragment's root view; with outside touches enabled, tapping
            // outside the popup closes it.
            PopupDialog.Builder builder = new PopupDialog.Builder(getContext());
            builder.setContentView(v);
            builder.setFocusable(true);
            builder.setOutsideTouchable(true);
            builder.setAnimationStyle(R.style.DialogCenter);
            PopupDialog currentDialog = builder.create();
            currentDialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);
            // The listener is attached after the popup is shown. It captures currentDialog so it
            // can close the popup once a vehicle is chosen.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Switching is refused while a trip is being recorded, and the popup stays
                    // open so the user can close it themselves.
                    if (UbmTripController.Companion.instance().isRecording(getContext())) {
                        ToastUtils.showLong(getString(R.string.toast_exist_trip));
                        return;
                    }
                    SimpleVehicle selected = vehicles.get(position);
                    // The success toast appears only when the chosen id differs from the loaded
                    // one. Re-selecting the current vehicle still saves the id and reloads.
                    if (getSharedViewModel().vehicleDetail.getValue() != null) {
                        if (!TextUtils.equals(selected.id, getSharedViewModel().vehicleDetail.getValue().getId())) {
                            ToastUtils.showShort("切换成功");
                        }
                    }
                    // The id must be saved before reloadVehicle, because loadVehicleDetail reads
                    // it back from AppPrefs.
                    AppPrefs.setVehicleId(selected.id);
                    reloadVehicle(MainFragment.this);
                    if (currentDialog != null)
                        currentDialog.dismiss();
                }
            });

            AnalyticsHelper.trackEvent(getContext(), "home_switch_click");
        }

    }

    /**
     * Handles the pit response. A failure code or a null pit is ignored silently, leaving the
     * previous pit and banners in place.
     */
    private void onMainPitResult(int code, MainPit pit, String errMsg) {
        if (code != 1 || pit == null) {
            return;
        } else {
            LogUtils.dTag(TAG, pit);
            viewModel.mainPit.set(pit);
            List<Media> appHomePit3 = pit.appHomePit3;
            // With no appHomePit3 entries the slider is hidden. It is never made visible again
            // here, so a later non-empty response only calls setData.
            if (appHomePit3 != null && appHomePit3.size() > 0) {
                showBanners(pit.appHomePit3);
            }else {
                bannerSlider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onViewCreated. It also assigns bannerSlider, which onMainPitResult later uses
     * without a null check, so pit results must arrive after this has run.
     */
    public final void initQaList(View mContentView) {
        bannerSlider = mContentView.findViewById(R.id.home_banner);
        qaListView = mContentView.findViewById(R.id.main_expandable_lv);
        qaAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return qaList.size();
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // The number of child rows equals the size of the list held in the group's `as`
                // field. For an entry built by onQaResult, that is one for the "a" text plus one
                // per item in "c".
                return qaList.get(groupPosition).as.size();
            }

            @Override
            public Object getGroup(int groupPosition) {
                return qaList.get(groupPosition);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return qaList.get(groupPosition).as.get(childPosition);
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A view holder is stored in the row's tag, so recycled rows skip findViewById.
                TitleHolder holder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_qa_title, parent, false);
                    holder = new TitleHolder();
                    holder.titleText = convertView.findViewById(R.id.qa_title_name);
                    holder.arrowImage = convertView.findViewById(R.id.qa_title_arrow);
                    convertView.setTag(holder);
                } else {
                    holder = (TitleHolder) convertView.getTag();
                }
                // The arrow drawable follows the expanded state and is reset on every bind,
                // because recycled rows keep whatever image they had before.
                if (isExpanded) {
                    holder.arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_bottom_gray));
                } else {
                    holder.arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_gray));
                }

                Qa qa = (Qa) getGroup(groupPosition);
                holder.titleText.setText(qa.q);
                return convertView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
                AnswerHolder holder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_qa_answer, parent, false);
                    holder = new AnswerHolder();
                    holder.answerText = convertView.findViewById(R.id.qa_answer);
                    convertView.setTag(holder);
                } else {
                    holder = (AnswerHolder) convertView.getTag();
                }
                // Each child row shows one string from the group's list. Horizontal padding is
                // always size30; vertical padding makes the group of answers look like one block.
                Qa qa = (Qa) getGroup(groupPosition);
                holder.answerText.setText(qa.as.get(childPosition));
                // With a single child, both top and bottom get size20. With several, only the
                // first gets top padding and only the last gets bottom padding. For three
                // children: row 0 gets top, row 2 gets bottom, and row 1 gets neither.
                if (getChildrenCount(groupPosition) == 1) {
                    convertView.setPadding(AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size20)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size20)));
                } else if (childPosition == 0) {
                    convertView.setPadding(AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size20)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), 0);
                } else if (childPosition == getChildrenCount(groupPosition) - 1) {
                    convertView.setPadding(AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), 0, AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size20)));
                } else {
                    convertView.setPadding(AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), 0, AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.size30)), 0);
                }
                return convertView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };
        qaListView.setAdapter(qaAdapter);
        // The event name uses a 1-based index, so tapping group 0 sends "home_problem_1_click".
        qaListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                String over = "home_problem_" + (groupPosition + 1) + "_click";
                LogUtils.e(over);
                AnalyticsHelper.trackEvent(getContext(), over);
                // Returning false lets ExpandableListView carry out its default expand or collapse
                // after the event is sent.
                return false;
            }
        });
    }

    public static class TitleHolder {
        public ImageView arrowImage;
        public TextView titleText;
    }

    public static class AnswerHolder {
        public TextView answerText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These observers use the fragment as lifecycle owner, so they only receive values while
        // it is at least started. That is after onViewCreated has assigned the views they touch.
        viewModel.banner1Visible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    AnalyticsHelper.trackEvent(getContext(), "home_banner1_show");
                }
            }
        });
        // Fires on each change to true, and updateBanner2Visibility sets the value only on
        // transitions. So one show event and one media report are sent each time the second banner
        // comes into view.
        viewModel.banner2Visible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    AnalyticsHelper.trackEvent(getContext(), "home_banner2_show");
                    // mainPit's value may still be null if the pit response has not arrived, in
                    // which case get() here yields null.
                    if (getViewModel(MainFragment.this) != null && getViewModel(MainFragment.this).mainPit != null) {
                        Media banner = getViewModel(MainFragment.this).mainPit.get().appHomePit2;
                        if (banner != null) {
                            LogUtils.dTag(TAG, "home_banner2_show" + " " + banner.title);
                            MediaEventReporter.getInstance().report("eventArray", banner.mediaId, banner.pitId, 1);
                        }
                    }
                }
            }
        });

        // Passes the slider's on-screen state on to the slider itself.
        viewModel.bannerVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (bannerSlider != null)
                    bannerSlider.setSelfVisible(aBoolean);
            }
        });
        // Shows the service-fee view with type 2 only when hasCollectService is "2". Any other
        // value hides it, and a null detail leaves it unchanged.
        getSharedViewModel().vehicleDetail.observe(this, new Observer<VehicleDetail>() {
            @Override
            public void onChanged(VehicleDetail vehicleDetail) {
                if (vehicleDetail != null) {
                    if (TextUtils.equals(vehicleDetail.hasCollectService, "2")) {
                        serviceFeeStatusView.setType(2);
                        serviceFeeStatusView.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals(vehicleDetail.hasCollectService, "")) {
                        serviceFeeStatusView.setVisibility(View.GONE);
                    } else {
                        serviceFeeStatusView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // A message with id 4 causes the current vehicle's detail to reload.
        refreshHandler = new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(@NonNull UiMessageUtils.UiMessage event) {
                reloadVehicle(MainFragment.this);
            }
        };
        // Registered in onCreate, not in onResume, so messages are handled for as long as the
        // fragment exists until onDestroy.
        UiMessageUtils.getInstance().addListener(4,refreshHandler);
        userInfoHandler = new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(@NonNull UiMessageUtils.UiMessage event) {
                loadUserInfo(event);
            }
        };
        // A message with id 16 triggers a fresh request for event user info.
        UiMessageUtils.getInstance().addListener(16,userInfoHandler);
    }

    /**
     * Removes the listeners registered in onCreate, so the shared UiMessageUtils instance stops
     * calling into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(refreshHandler);
        UiMessageUtils.getInstance().removeListener(userInfoHandler);
    }

    /**
     * Stops the slider and marks banner2 as not visible. The check after the next resume can then
     * change the flag back to true and send a new show event.
     */
    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
        if (bannerSlider != null) {
            bannerSlider.stopScroll();
            bannerSlider.setParentVisible(false);
        }
        if (banner2Image != null) {
            viewModel.banner2Visible.setValue(false);
        }

    }

    /**
     * Each resume reloads all of the page's remote data except the QA list. The four requests run
     * independently and in any order; each one's result handler updates its own part of the state.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSharedViewModel().fetchAppConfigSwitch();
        loadVehicleDetail();
        loadVehicleList();
        loadPitData();
        loadPublicInfo();
        AnalyticsHelper.onPageStart(getClass().getCanonicalName());
        AnalyticsHelper.trackEvent(getContext(), "home_show");
        if (bannerSlider != null) {
            bannerSlider.startScroll();
            bannerSlider.setParentVisible(true);
        }
        // The 100 ms delay gives the layout time to settle before getLocalVisibleRect is checked.
        if (banner2Image != null) {
            banner2Image.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateBanner2Visibility(banner2Image);
                }
            }, 100);

        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets up the QA list and starts its load, then wires up the app bar's title fading and the
     * scroll-driven banner visibility checks.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initQaList(view);
        loadQaData();
        final AppBarLayout appBarLayout = view.findViewById(R.id.main_appbar);
        // The title fades in over the last 100 pt of collapse. Suppose maxOffset is 300 px and the
        // scroll range is 500 px. At offset 0 the remaining range of 500 is capped at 300, giving
        // alpha 0. At offset -350 the remaining 150 gives alpha 0.5, and when fully collapsed
        // alpha is 1.
        final int maxOffset = AdaptScreenUtils.pt2Px(100.0f);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int total = appBarLayout.getTotalScrollRange() - Math.abs(offset);
                if (total >= maxOffset) {
                    total = maxOffset;
                }
                getViewModel(MainFragment.this).titleAlpha.set(1 - (float) total / maxOffset);
            }
        });
        // banner2Image is assigned here, so the null checks in onPause and onResume only pass once
        // the view exists.
        banner2Image = view.findViewById(R.id.main_banner2);
        CardView bannerCardView = view.findViewById(R.id.main_card_banner2);
        serviceFeeStatusView = view.findViewById(R.id.service_status_view);
        scrollView = view.findViewById(R.id.main_scrollview);
        // Every scroll step re-checks both banners; the update methods pass a change on to the
        // view model only when visibility actually flips.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateBanner2Visibility(banner2Image);
                updateBannerVisibility(bannerSlider);
            }
        });
    }

    private void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * Each of these load methods starts one asynchronous request and forwards its callback
     * arguments to the matching private result handler.
     */
    public final void loadQaData() {
        HomeApi.getQaList((code, text, errMsg) -> onQaResult(code, text, errMsg));
    }

    public final void loadPitData() {
        HomeApi.getMainPit((code, pit, errMsg) -> onMainPitResult(code, pit, errMsg));
    }

    public final void loadPublicInfo() {
        PublicInfoApi.getPublicInfo((code, info, errMsg) -> onPublicInfoResult(code, info, errMsg));
    }

    /**
     * An empty string is used when no vehicle id is stored; the request is still sent with that
     * empty id.
     */
    public final void loadVehicleDetail() {
        String id = AppPrefs.getVehicleId("");
        // The id used for the request is passed on to the handler, which can then tell whether the
        // response belongs to a specific stored id.
        VehicleApi.getVehicleDetail(id, (code, vehicleDetail, errMsg) -> onVehicleDetailResult(id, code, vehicleDetail, errMsg));
    }

    /**
     * A failure shows the server's error message; on success the info replaces
     * viewModel.publicInfo, which onPublicityInfoClick reads.
     */
    private void onPublicInfoResult(int code, PublicInfo publicInfo, String errMsg) {
        if (code != 1) {
            ToastUtils.showShort(errMsg);
        } else {
            LogUtils.d("公示", publicInfo);
            viewModel.publicInfo.set(publicInfo);
        }
    }

    public final void loadVehicleList() {
        VehicleApi.getVehicleList((code, vehicles, errMsg) -> onVehicleListResult(code, vehicles, errMsg));
    }



    /**
     * A failure or a null list shows errMsg and keeps the previous vehicles list.
     */
    private void onVehicleListResult(int code, List<SimpleVehicle> vehicles, String errMsg) {
        if (code != 1 || vehicles == null) {
            ToastUtils.showShort(errMsg);
        } else {
            this.vehicles = vehicles;
            viewModel.vehicleCount.set(vehicles.size());
            qaAdapter.notifyDataSetChanged();
            // VehicleStateManager is bound to the shared view model and refreshed each time a list
            // arrives.
            VehicleStateManager.getInstance().bind(getSharedViewModel());
            VehicleStateManager.getInstance().refresh();
        }
    }

    /**
     * Parses the QA text as a JSON array of objects. A failure code changes nothing, so the
     * previous list stays on screen.
     */
    private void onQaResult(int code, String text, String errMsg) {
        if (code != 1) {
        } else {
            // qaList is cleared only after the text parses as an array. If a later element throws,
            // the entries added before it stay.
            try {
                JSONArray jsonArray = new JSONArray(text);
                qaList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String title = jsonObject.optString("q");
                    String ans = jsonObject.optString("a");
                    // Each group's list starts with the "a" text, or the empty string when "a" is
                    // missing, followed by every item in "c". For example,
                    // {"q":"X","a":"A","c":["B","C"]} gives a group titled X with three rows.
                    ArrayList<String> ansList = new ArrayList<>();
                    ansList.add(ans);
                    if (jsonObject.has("c")) {
                        JSONArray contents = jsonObject.optJSONArray("c");
                        for (int j = 0; j < contents.length(); j++) {
                            ansList.add(contents.optString(j));
                        }
                    }
                    qaList.add(new Qa(title, ansList));
                    qaAdapter.notifyDataSetChanged();
                    // Scrolling back to the top is posted with a 200 ms delay after each group is
                    // added, so the page starts at the top once the list has grown.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToTop();
                        }
                    }, 200);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Publishes the detail to the shared LiveData first, so observers and click handlers see it,
     * and then keeps AppPrefs in step with it.
     */
    private void onVehicleDetailResult(String id, int code, VehicleDetail vehicleDetail, String errMsg) {
        if (code != 1) {
            ToastUtils.showShort(errMsg);
        } else {
            getSharedViewModel().vehicleDetail.setValue(vehicleDetail);
            // The retry uses an empty id, so on that second response !TextUtils.isEmpty(id) is
            // false and the reload cannot repeat.
            if (vehicleDetail != null && vehicleDetail.state_code == 0 && !TextUtils.isEmpty(id)) {//车辆失效且id不为空时,清除id并重新加载
                AppPrefs.setVehicleId("");
                loadVehicleDetail();
            } else if (vehicleDetail != null) {
                // Saves the id the server returned, which can differ from the id that was
                // requested.
                AppPrefs.setVehicleId(vehicleDetail.getId());
            }
        }
    }

    /**
     * Any failure clears eventUserInfo, so info from an earlier success does not stay on screen.
     */
    private void onUserInfoResult(int code, EventUserInfoModel userInfoModel, String errMsg) {
        if (1==code){
            viewModel.eventUserInfo.set(userInfoModel);
        }else {
            viewModel.eventUserInfo.set(null);
        }
    }


    public final void showBanners(List<Media> banners) {
        LogUtils.d("首页轮播数据");
            LogUtils.d(banners);
        bannerSlider.setData(banners);


    }

    /**
     * getLocalVisibleRect is true when any part of the view is on screen. The value is set only
     * when it differs from the current one, so observers react to transitions and not to every
     * scroll step.
     */
    public void updateBanner2Visibility(View v1) {
        Rect rect1 = new Rect(0, 0, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
        boolean currentVisible = v1.getLocalVisibleRect(rect1);
        if (currentVisible != viewModel.banner2Visible.getValue()) {
            viewModel.banner2Visible.setValue(currentVisible);
        }
    }

    /**
     * Same check as for banner2, but for the slider; its observer passes the result on to
     * setSelfVisible.
     */
    public void updateBannerVisibility(View v) {
        Rect rect = new Rect(0, 0, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
        boolean currentVisible = v.getLocalVisibleRect(rect);
        if (currentVisible != viewModel.bannerVisible.getValue()) {
            viewModel.bannerVisible.setValue(currentVisible);
        }

    }
    /**
     * uid stays null when there is no shared view model or no user value, and the request is then
     * sent with a null uid.
     */
    private void loadUserInfo(UiMessageUtils.UiMessage event){
        String uid = null;
        if (getSharedViewModel() != null && getSharedViewModel().getUserLiveData().getValue()!=null){
            uid= getSharedViewModel().getUserLiveData().getValue().getUid();
            }
        TripApi.getEventUserInfo(uid, (code, userInfoModel, errMsg) -> onUserInfoResult(code, userInfoModel, errMsg));
    }

}
