/*
 * Turns an Android layout resource id and its inflated root view, or root views, into the binding
 * object for that layout, and answers the tag and variable-name lookups that the androidx data
 * binding runtime asks of a mapper. A static table first maps each layout id to a small code.
 * getDataBinder reads that code, insists that the root view carries a tag, and uses (code - 1) /
 * 50 to pick one of five range methods; the chosen method compares the tag with the layout's
 * expected string before it constructs the binding. The View[] overload takes the same path for
 * the 21 codes whose bindings accept an array, and it checks only the first view's tag.
 * getLayoutId and convertBrIdToString read two nested lookup tables, and collectDependencies
 * returns further mappers for layouts this one does not know. Codes, tag strings and table keys
 * must stay in step across all of these members.
 */
package com.brimezo.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.databinding.ActivityBrowserBindingImpl;
import com.brimezo.channel.databinding.ActivityHostBindingImpl;
import com.brimezo.channel.databinding.FragmentWelcomeBindingImpl;
import com.brimezo.channel.databinding.FragmentTabBindingImpl;
import com.brimezo.channel.databinding.FragmentTestBindingImpl;
import com.brimezo.channel.databinding.ActivityTripSummaryLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityGuideUserLayoutBindingImpl;
import com.brimezo.channel.databinding.LayoutDecorationPopBindingImpl;
import com.brimezo.channel.databinding.LayoutIntegralEmptyBindingImpl;
import com.brimezo.channel.databinding.LayoutIntegralFilterEmptyBindingImpl;
import com.brimezo.channel.databinding.LayoutVideoItemOneBindingImpl;
import com.brimezo.channel.databinding.LayoutVideoItemTitleBindingImpl;
import com.brimezo.channel.databinding.LayoutVideoItemTwoBindingImpl;
import com.brimezo.channel.databinding.LayoutWhatDangerPopBindingImpl;
import com.brimezo.channel.databinding.ActivityCommonWebLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityDrivingBindingImpl;
import com.brimezo.channel.databinding.ActivityHistorySumLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityJoinPlanBindingImpl;
import com.brimezo.channel.databinding.ActivityLocationBindingImpl;
import com.brimezo.channel.databinding.ActivityLoginBindingImpl;
import com.brimezo.channel.databinding.ActivityMainBindingImpl;
import com.brimezo.channel.databinding.ActivityNaviBaseLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityPopUpHomeLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityPopUpSingleLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityPreviewImageBindingImpl;
import com.brimezo.channel.databinding.ActivityPrizeRewardLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityRtcVideoLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityScanQrcodeBindingImpl;
import com.brimezo.channel.databinding.ActivityShareUbmDetailsLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivitySplashBindingImpl;
import com.brimezo.channel.databinding.ActivityTestBindingImpl;
import com.brimezo.channel.databinding.ActivityTopBarBindingImpl;
import com.brimezo.channel.databinding.ActivityTripActiveBindingImpl;
import com.brimezo.channel.databinding.ActivityUbmNaviLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityUbmShareNewLayoutBindingImpl;
import com.brimezo.channel.databinding.ActivityTripWindowBindingImpl;
import com.brimezo.channel.databinding.ActivityVideoBindingImpl;
import com.brimezo.channel.databinding.ActivityWeeklyShareBindingImpl;
import com.brimezo.channel.databinding.ComponentBeginButtonGuideBindingImpl;
import com.brimezo.channel.databinding.ComponentNowOpenGuideBindingImpl;
import com.brimezo.channel.databinding.ComponentPkGuideBindingImpl;
import com.brimezo.channel.databinding.ComponentSettingsGuideBindingImpl;
import com.brimezo.channel.databinding.ComponentTripActiveGuideBindingImpl;
import com.brimezo.channel.databinding.ComponentTripOpenGuideBindingImpl;
import com.brimezo.channel.databinding.DialogCashRewardsBindingImpl;
import com.brimezo.channel.databinding.DialogCashTaskWithdrawBindingImpl;
import com.brimezo.channel.databinding.DialogIntentChooserBindingImpl;
import com.brimezo.channel.databinding.DialogRadioSelectorBindingImpl;
import com.brimezo.channel.databinding.DialogRewardPointsBindingImpl;
import com.brimezo.channel.databinding.DialogSignSuccessBindingImpl;
import com.brimezo.channel.databinding.DialogWheelSelectorBindingImpl;
import com.brimezo.channel.databinding.DialogWithdrawSuccessBindingImpl;
import com.brimezo.channel.databinding.EpoxyFlowErrorBindingImpl;
import com.brimezo.channel.databinding.EpoxyMineAddVehicleBindingImpl;
import com.brimezo.channel.databinding.EpoxyMineEntryRowBindingImpl;
import com.brimezo.channel.databinding.EpoxyMineFragmentHeaderBindingImpl;
import com.brimezo.channel.databinding.EpoxyMineVehicleWithReportBindingImpl;
import com.brimezo.channel.databinding.EpoxyMineVehicleWithoutReportBindingImpl;
import com.brimezo.channel.databinding.EpoxySettingFooterViewBindingImpl;
import com.brimezo.channel.databinding.EpoxySimpleEntryViewBindingImpl;
import com.brimezo.channel.databinding.EpoxyUserAvatarEntryViewBindingImpl;
import com.brimezo.channel.databinding.EpoxyViewNewsCenterBindingImpl;
import com.brimezo.channel.databinding.FragmentApportionmentListBindingImpl;
import com.brimezo.channel.databinding.FragmentArticleListBindingImpl;
import com.brimezo.channel.databinding.FragmentBindWeChatBindingImpl;
import com.brimezo.channel.databinding.FragmentBrowserBindingImpl;
import com.brimezo.channel.databinding.FragmentBrowserDialogBindingImpl;
import com.brimezo.channel.databinding.FragmentCategoryContainerBindingImpl;
import com.brimezo.channel.databinding.FragmentDeleteAccountBindingImpl;
import com.brimezo.channel.databinding.FragmentDownloadElectVouBindingImpl;
import com.brimezo.channel.databinding.FragmentFeedListBindingImpl;
import com.brimezo.channel.databinding.FragmentFloatCardBindingImpl;
import com.brimezo.channel.databinding.FragmentHomePageBindingImpl;
import com.brimezo.channel.databinding.FragmentJoinPlanBindingImpl;
import com.brimezo.channel.databinding.FragmentLocationBindingImpl;
import com.brimezo.channel.databinding.FragmentMainPageBindingImpl;
import com.brimezo.channel.databinding.FragmentMineBindingImpl;
import com.brimezo.channel.databinding.FragmentMyApportionmentBindingImpl;
import com.brimezo.channel.databinding.FragmentOneKeyLoginBindingImpl;
import com.brimezo.channel.databinding.FragmentPermissionGuideBindingImpl;
import com.brimezo.channel.databinding.FragmentPhoneOperateBindingImpl;
import com.brimezo.channel.databinding.FragmentPopupBindingImpl;
import com.brimezo.channel.databinding.FragmentPrizeRewardListLayoutBindingImpl;
import com.brimezo.channel.databinding.FragmentScanQrcodeBindingImpl;
import com.brimezo.channel.databinding.FragmentScanQrcodeResultBindingImpl;
import com.brimezo.channel.databinding.FragmentSelectVehicleDialogBindingImpl;
import com.brimezo.channel.databinding.FragmentServiceBindingImpl;
import com.brimezo.channel.databinding.FragmentSettingBindingImpl;
import com.brimezo.channel.databinding.FragmentThirdLoginBindingImpl;
import com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl;
import com.brimezo.channel.databinding.FragmentTripActiveBindingImpl;
import com.brimezo.channel.databinding.FragmentTripPopupBindingImpl;
import com.brimezo.channel.databinding.FragmentUDeskBindingImpl;
import com.brimezo.channel.databinding.FragmentUserProfileBindingImpl;
import com.brimezo.channel.databinding.FragmentWeeklyDetailBindingImpl;
import com.brimezo.channel.databinding.FragmentWeeklyListBindingImpl;
import com.brimezo.channel.databinding.FragmentWeeklyShareBindingImpl;
import com.brimezo.channel.databinding.IncludeInfoBarBindingImpl;
import com.brimezo.channel.databinding.IncludeMutualStatusBindingImpl;
import com.brimezo.channel.databinding.IncludeProblemBindingImpl;
import com.brimezo.channel.databinding.IncludePublicInfoBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeAutoCardBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeCashTaskBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeCoverBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeHistoryBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeSlogansBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl;
import com.brimezo.channel.databinding.IncludeTripHomeWeeklyTasksBindingImpl;
import com.brimezo.channel.databinding.ItemApportionmentRecordBindingImpl;
import com.brimezo.channel.databinding.ItemCardSafeFactorLayoutBindingImpl;
import com.brimezo.channel.databinding.ItemEpoxyKingKongLargeBindingImpl;
import com.brimezo.channel.databinding.ItemEpoxyKingKongNormalBindingImpl;
import com.brimezo.channel.databinding.ItemEpoxyKingKongPageBindingImpl;
import com.brimezo.channel.databinding.ItemHisCardCarbonStatusBindingImpl;
import com.brimezo.channel.databinding.ItemIntentChooserComponentBindingImpl;
import com.brimezo.channel.databinding.ItemKingKongPageBindingImpl;
import com.brimezo.channel.databinding.ItemMainFlowArticleBindingImpl;
import com.brimezo.channel.databinding.ItemMainFlowImageGridBindingImpl;
import com.brimezo.channel.databinding.ItemMainTabBindingImpl;
import com.brimezo.channel.databinding.ItemPrizeRewardTypeLayoutBindingImpl;
import com.brimezo.channel.databinding.ItemRadioSelectorBindingImpl;
import com.brimezo.channel.databinding.ItemSelectVehicleListBindingImpl;
import com.brimezo.channel.databinding.ItemShareFactorLayoutBindingImpl;
import com.brimezo.channel.databinding.ItemToolbarOptionMenuBindingImpl;
import com.brimezo.channel.databinding.ItemToolbarPopMenuBindingImpl;
import com.brimezo.channel.databinding.ItemUbmHomePitLayoutBindingImpl;
import com.brimezo.channel.databinding.LayoutActivityTripDetailsBindingImpl;
import com.brimezo.channel.databinding.LayoutCategoryContainerEmptyBindingImpl;
import com.brimezo.channel.databinding.LayoutCategoryContainerLoadingBindingImpl;
import com.brimezo.channel.databinding.LayoutCustomerServiceBindingImpl;
import com.brimezo.channel.databinding.LayoutDetectionItemBindingImpl;
import com.brimezo.channel.databinding.LayoutExamHczPopBindingImpl;
import com.brimezo.channel.databinding.LayoutExamServerPopBindingImpl;
import com.brimezo.channel.databinding.LayoutFragmentPrizeRewardBindingImpl;
import com.brimezo.channel.databinding.LayoutIntegralItemBindingImpl;
import com.brimezo.channel.databinding.LayoutNewPrizeWithdrawPopBindingImpl;
import com.brimezo.channel.databinding.LayoutPopMenuBindingImpl;
import com.brimezo.channel.databinding.LayoutPopupBindingImpl;
import com.brimezo.channel.databinding.LayoutPrizeItemBindingImpl;
import com.brimezo.channel.databinding.LayoutPrizePointRulePopBindingImpl;
import com.brimezo.channel.databinding.LayoutPrizeTypePopBindingImpl;
import com.brimezo.channel.databinding.LayoutPrizeTypePopItemBindingImpl;
import com.brimezo.channel.databinding.LayoutRewardEmptyBindingImpl;
import com.brimezo.channel.databinding.LayoutRewardFilterEmptyBindingImpl;
import com.brimezo.channel.databinding.LayoutSharePosterBindingImpl;
import com.brimezo.channel.databinding.LayoutTripItemBindingImpl;
import com.brimezo.channel.databinding.ListItemBannerBindingImpl;
import com.brimezo.channel.databinding.ListItemKingKongBindingImpl;
import com.brimezo.channel.databinding.ListItemTipBindingImpl;
import com.brimezo.channel.databinding.ListItemTripCashTaskBindingImpl;
import com.brimezo.channel.databinding.ListItemTripMediaBindingImpl;
import com.brimezo.channel.databinding.ListItemWeeklyBindingImpl;
import com.brimezo.channel.databinding.ListItemWeeklyHeaderBindingImpl;
import com.brimezo.channel.databinding.LoadingProgressBarBindingImpl;
import com.brimezo.channel.databinding.ModelItemServeBindingImpl;
import com.brimezo.channel.databinding.UbmHomePitLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsAutoRecordLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsBasicItemLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsCarbonLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsInvalidTripLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsLineChartLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsNotByUserLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewDetailsSafeFactorItemLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewGdMapLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewLineDetailsLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewMainFeedCategoryBindingImpl;
import com.brimezo.channel.databinding.ViewMainHeaderBindingImpl;
import com.brimezo.channel.databinding.ViewMainTopBarBindingImpl;
import com.brimezo.channel.databinding.ViewMileageTaskBindingImpl;
import com.brimezo.channel.databinding.ViewMileageTaskNoticeBindingImpl;
import com.brimezo.channel.databinding.ViewMileageTaskSeekBarBindingImpl;
import com.brimezo.channel.databinding.ViewMineEntryGroupBindingImpl;
import com.brimezo.channel.databinding.ViewMineEntryItemBindingImpl;
import com.brimezo.channel.databinding.ViewMineVehicleInsuranceItemBindingImpl;
import com.brimezo.channel.databinding.ViewMineVehiclePlanItemBindingImpl;
import com.brimezo.channel.databinding.ViewMineVehicleServicesBindingImpl;
import com.brimezo.channel.databinding.ViewNewsItemBindingImpl;
import com.brimezo.channel.databinding.ViewPrizeTopCardLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewPrizeTopHintLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewSafeDrivingDaysBindingImpl;
import com.brimezo.channel.databinding.ViewShareQrCodeBindingImpl;
import com.brimezo.channel.databinding.ViewSumSafeFactorLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewSwipeButtonLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewTripFinishLoadingBindingImpl;
import com.brimezo.channel.databinding.ViewTripHisEmptyLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewTripSummaryBindingImpl;
import com.brimezo.channel.databinding.ViewUbmSumLayoutBindingImpl;
import com.brimezo.channel.databinding.ViewVehicleStateBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyAnalysisBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyBarChartBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyBasicInfoBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyDriveCashBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyDriveCashItemBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyEventBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyHeaderBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyPromptItemBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyShareBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklyStateBindingImpl;
import com.brimezo.channel.databinding.ViewWeeklySurveyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resources in this module to binding classes and forwards other lookups to the
 * mappers returned by collectDependencies. Each layout gets a dense code from 1 to 214, a tag
 * string of the form "layout/<name>_0", and a binding class built from one root view or from an
 * array of root views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates sparse R.layout ids into dense codes 1..214 so the binding switches can use small
   * case values. Code 0 is never assigned, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not a layout of this module". The capacity 199 matches the entry
   * count; more entries would only make the array grow.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(199);

  static {
    // Code 1 is the lowest value stored. getDataBinder computes (1 - 1) / 50 = 0 for it and calls
    // createBinding1To50, whose case 1 expects the tag "layout/activity_browser_0". The key is the
    // sparse R.layout id, and a put on a key that is already present replaces its earlier code, so
    // each layout must appear exactly once in this block.
    layoutCodes.put(R.layout.activity_browser, 1);
    // Every number here must equal the case label used for the same layout in its range method,
    // and also in the View[] overload for array-form layouts. Renumbering one place alone sends
    // the layout to a case that expects a different tag, and that case throws.
    layoutCodes.put(R.layout.activity_common_web_layout, 2);
    layoutCodes.put(R.layout.activity_driving, 3);
    layoutCodes.put(R.layout.activity_history_sum_layout, 4);
    layoutCodes.put(R.layout.activity_join_plan, 5);
    layoutCodes.put(R.layout.activity_location, 6);
    // activity_login (code 7) and fragment_login (code 214) are separate entries with separate tag
    // strings. A root tagged "layout/fragment_login_0" that reached case 7 would fail the exact
    // equals check and throw IllegalArgumentException.
    layoutCodes.put(R.layout.activity_login, 7);
    layoutCodes.put(R.layout.activity_main, 8);
    layoutCodes.put(R.layout.activity_navi_base_layout, 9);
    layoutCodes.put(R.layout.activity_pop_up_home_layout, 10);
    layoutCodes.put(R.layout.activity_pop_up_single_layout, 11);
    layoutCodes.put(R.layout.activity_preview_image, 12);
    layoutCodes.put(R.layout.activity_prize_reward_layout, 13);
    layoutCodes.put(R.layout.activity_rtc_video_layout, 14);
    layoutCodes.put(R.layout.activity_scan_qrcode, 15);
    layoutCodes.put(R.layout.activity_share_ubm_details_layout, 16);
    layoutCodes.put(R.layout.activity_splash, 17);
    layoutCodes.put(R.layout.activity_test, 18);
    layoutCodes.put(R.layout.activity_top_bar, 19);
    // activity_trip_active (20), component_trip_active_guide (28) and fragment_trip_active (76)
    // share words but not a code or a tag. Each case accepts only its own full string.
    layoutCodes.put(R.layout.activity_trip_active, 20);
    layoutCodes.put(R.layout.activity_trip_window, 21);
    layoutCodes.put(R.layout.activity_video, 22);
    layoutCodes.put(R.layout.activity_weekly_share, 23);
    // Codes 24 to 29 are the component_ guide layouts. (24 - 1) / 50 and (29 - 1) / 50 both give
    // 0, so all of them go to createBinding1To50, and each is built from a single view.
    layoutCodes.put(R.layout.component_begin_button_guide, 24);
    layoutCodes.put(R.layout.component_now_open_guide, 25);
    layoutCodes.put(R.layout.component_pk_guide, 26);
    layoutCodes.put(R.layout.component_settings_guide, 27);
    layoutCodes.put(R.layout.component_trip_active_guide, 28);
    layoutCodes.put(R.layout.component_trip_open_guide, 29);
    // The dialog layouts take codes 30 to 37, all in the first group of fifty and all single-view,
    // so the View[] overload returns null for every one of them.
    layoutCodes.put(R.layout.dialog_cash_rewards, 30);
    layoutCodes.put(R.layout.dialog_cash_task_withdraw, 31);
    layoutCodes.put(R.layout.dialog_intent_chooser, 32);
    layoutCodes.put(R.layout.dialog_radio_selector, 33);
    layoutCodes.put(R.layout.dialog_reward_points, 34);
    layoutCodes.put(R.layout.dialog_sign_success, 35);
    layoutCodes.put(R.layout.dialog_wheel_selector, 36);
    layoutCodes.put(R.layout.dialog_withdraw_success, 37);
    // Code 38 is the first epoxy_ layout and is single-view. The run of array-form layouts starts
    // at the next code.
    layoutCodes.put(R.layout.epoxy_flow_error, 38);
    // Code 39 starts the first run of layouts whose bindings are built from an array of views: 39,
    // 40, 41 and 43 to 46. Each of these also has a case in the View[] overload of getDataBinder,
    // which checks the same tag string.
    layoutCodes.put(R.layout.epoxy_mine_add_vehicle, 39);
    layoutCodes.put(R.layout.epoxy_mine_entry_row, 40);
    layoutCodes.put(R.layout.epoxy_mine_fragment_header, 41);
    // Code 42 lies inside that run, but its binding is built from a single View. The View[]
    // overload therefore has no case 42 and returns null for it, even when the array is correctly
    // tagged.
    layoutCodes.put(R.layout.epoxy_mine_vehicle_with_report, 42);
    layoutCodes.put(R.layout.epoxy_mine_vehicle_without_report, 43);
    layoutCodes.put(R.layout.epoxy_setting_footer_view, 44);
    layoutCodes.put(R.layout.epoxy_simple_entry_view, 45);
    layoutCodes.put(R.layout.epoxy_user_avatar_entry_view, 46);
    // Code 47 is single-view again. After 46, no code takes the array form until 153.
    layoutCodes.put(R.layout.epoxy_view_news_center, 47);
    layoutCodes.put(R.layout.fragment_apportionment_list, 48);
    layoutCodes.put(R.layout.fragment_article_list, 49);
    // Code 50 closes the first group of fifty. createBinding1To50 has a case for every code from 1
    // to 50, so none of them falls through to its final return null when getDataBinder routes it
    // there.
    layoutCodes.put(R.layout.fragment_bind_we_chat, 50);
    // Code 51 opens the second group. createBinding51To100 holds codes 51 to 100, and every one of
    // them is built from the single root view.
    layoutCodes.put(R.layout.fragment_browser, 51);
    layoutCodes.put(R.layout.fragment_browser_dialog, 52);
    layoutCodes.put(R.layout.fragment_category_container, 53);
    layoutCodes.put(R.layout.fragment_delete_account, 54);
    layoutCodes.put(R.layout.fragment_download_elect_vou, 55);
    layoutCodes.put(R.layout.fragment_feed_list, 56);
    layoutCodes.put(R.layout.fragment_float_card, 57);
    layoutCodes.put(R.layout.fragment_home_page, 58);
    layoutCodes.put(R.layout.fragment_join_plan, 59);
    layoutCodes.put(R.layout.fragment_location, 60);
    layoutCodes.put(R.layout.fragment_main_page, 61);
    // fragment_mine (62) and fragment_new_mine (211) are different layouts handled in different
    // range methods: (62 - 1) / 50 = 1 and (211 - 1) / 50 = 4.
    layoutCodes.put(R.layout.fragment_mine, 62);
    layoutCodes.put(R.layout.fragment_my_apportionment, 63);
    layoutCodes.put(R.layout.fragment_one_key_login, 64);
    layoutCodes.put(R.layout.fragment_permission_guide, 65);
    layoutCodes.put(R.layout.fragment_phone_operate, 66);
    layoutCodes.put(R.layout.fragment_popup, 67);
    layoutCodes.put(R.layout.fragment_prize_reward_list_layout, 68);
    // The name fragment_scan_qrcode (69) begins the name fragment_scan_qrcode_result (70), but
    // equals compares whole strings. The tag "layout/fragment_scan_qrcode_result_0" therefore
    // never satisfies case 69.
    layoutCodes.put(R.layout.fragment_scan_qrcode, 69);
    layoutCodes.put(R.layout.fragment_scan_qrcode_result, 70);
    layoutCodes.put(R.layout.fragment_select_vehicle_dialog, 71);
    layoutCodes.put(R.layout.fragment_service, 72);
    layoutCodes.put(R.layout.fragment_setting, 73);
    layoutCodes.put(R.layout.fragment_third_login, 74);
    layoutCodes.put(R.layout.fragment_toolbar_browser, 75);
    layoutCodes.put(R.layout.fragment_trip_active, 76);
    layoutCodes.put(R.layout.fragment_trip_popup, 77);
    layoutCodes.put(R.layout.fragment_u_desk, 78);
    layoutCodes.put(R.layout.fragment_user_profile, 79);
    layoutCodes.put(R.layout.fragment_weekly_detail, 80);
    layoutCodes.put(R.layout.fragment_weekly_list, 81);
    layoutCodes.put(R.layout.fragment_weekly_share, 82);
    // Codes 83 to 94 are the include_ layouts. getDataBinder demands a non-null tag on their roots
    // just as it does for any other layout in this table.
    layoutCodes.put(R.layout.include_info_bar, 83);
    layoutCodes.put(R.layout.include_mutual_status, 84);
    layoutCodes.put(R.layout.include_problem, 85);
    layoutCodes.put(R.layout.include_public_info, 86);
    layoutCodes.put(R.layout.include_trip_home_auto_card, 87);
    layoutCodes.put(R.layout.include_trip_home_cash_task, 88);
    layoutCodes.put(R.layout.include_trip_home_cover, 89);
    layoutCodes.put(R.layout.include_trip_home_history, 90);
    layoutCodes.put(R.layout.include_trip_home_mileage_task, 91);
    layoutCodes.put(R.layout.include_trip_home_slogans, 92);
    layoutCodes.put(R.layout.include_trip_home_toolbar, 93);
    layoutCodes.put(R.layout.include_trip_home_weekly_tasks, 94);
    // Codes 95 to 112 are the item_ layouts. (code - 1) / 50 splits them between
    // createBinding51To100 (95 to 100) and createBinding101To150 (101 to 112).
    layoutCodes.put(R.layout.item_apportionment_record, 95);
    layoutCodes.put(R.layout.item_card_safe_factor_layout, 96);
    layoutCodes.put(R.layout.item_epoxy_king_kong_large, 97);
    layoutCodes.put(R.layout.item_epoxy_king_kong_normal, 98);
    layoutCodes.put(R.layout.item_epoxy_king_kong_page, 99);
    // Code 100 is the last code routed to createBinding51To100: (100 - 1) / 50 = 1.
    layoutCodes.put(R.layout.item_his_card_carbon_status, 100);
    // Code 101 gives (101 - 1) / 50 = 2 and so starts createBinding101To150. Like the group before
    // it, that group builds every binding from the single view.
    layoutCodes.put(R.layout.item_intent_chooser_component, 101);
    // item_king_kong_page (102), item_epoxy_king_kong_page (99) and list_item_king_kong (134) are
    // three entries with three tags, spread over two range methods.
    layoutCodes.put(R.layout.item_king_kong_page, 102);
    layoutCodes.put(R.layout.item_main_flow_article, 103);
    layoutCodes.put(R.layout.item_main_flow_image_grid, 104);
    layoutCodes.put(R.layout.item_main_tab, 105);
    layoutCodes.put(R.layout.item_prize_reward_type_layout, 106);
    layoutCodes.put(R.layout.item_radio_selector, 107);
    layoutCodes.put(R.layout.item_select_vehicle_list, 108);
    layoutCodes.put(R.layout.item_share_factor_layout, 109);
    layoutCodes.put(R.layout.item_toolbar_option_menu, 110);
    layoutCodes.put(R.layout.item_toolbar_pop_menu, 111);
    // item_ubm_home_pit_layout (112) and ubm_home_pit_layout (142) differ only by the item_
    // prefix. Their tag strings differ the same way, and each case rejects the other's tag.
    layoutCodes.put(R.layout.item_ubm_home_pit_layout, 112);
    layoutCodes.put(R.layout.layout_activity_trip_details, 113);
    layoutCodes.put(R.layout.layout_category_container_empty, 114);
    layoutCodes.put(R.layout.layout_category_container_loading, 115);
    layoutCodes.put(R.layout.layout_customer_service, 116);
    layoutCodes.put(R.layout.layout_detection_item, 117);
    layoutCodes.put(R.layout.layout_exam_hcz_pop, 118);
    layoutCodes.put(R.layout.layout_exam_server_pop, 119);
    layoutCodes.put(R.layout.layout_fragment_prize_reward, 120);
    layoutCodes.put(R.layout.layout_integral_item, 121);
    // layout_new_prize_withdraw_pop (122) and layout_prize_withdraw_pop (204) are distinct layouts
    // in different range methods: (122 - 1) / 50 = 2 and (204 - 1) / 50 = 4.
    layoutCodes.put(R.layout.layout_new_prize_withdraw_pop, 122);
    layoutCodes.put(R.layout.layout_pop_menu, 123);
    layoutCodes.put(R.layout.layout_popup, 124);
    layoutCodes.put(R.layout.layout_prize_item, 125);
    layoutCodes.put(R.layout.layout_prize_point_rule_pop, 126);
    layoutCodes.put(R.layout.layout_prize_type_pop, 127);
    layoutCodes.put(R.layout.layout_prize_type_pop_item, 128);
    layoutCodes.put(R.layout.layout_reward_empty, 129);
    layoutCodes.put(R.layout.layout_reward_filter_empty, 130);
    layoutCodes.put(R.layout.layout_share_poster, 131);
    layoutCodes.put(R.layout.layout_trip_item, 132);
    // The list_item_ layouts take codes 133 to 139. All of them go to createBinding101To150 and
    // take a single view.
    layoutCodes.put(R.layout.list_item_banner, 133);
    layoutCodes.put(R.layout.list_item_king_kong, 134);
    layoutCodes.put(R.layout.list_item_tip, 135);
    layoutCodes.put(R.layout.list_item_trip_cash_task, 136);
    layoutCodes.put(R.layout.list_item_trip_media, 137);
    layoutCodes.put(R.layout.list_item_weekly, 138);
    layoutCodes.put(R.layout.list_item_weekly_header, 139);
    layoutCodes.put(R.layout.loading_progress_bar, 140);
    layoutCodes.put(R.layout.model_item_serve, 141);
    layoutCodes.put(R.layout.ubm_home_pit_layout, 142);
    // The view_ layouts run from 143 to 185. The array-form ones among them are 153, 159, 166,
    // 172, 175 to 178 and 180 to 185.
    layoutCodes.put(R.layout.view_details_auto_record_layout, 143);
    layoutCodes.put(R.layout.view_details_basic_item_layout, 144);
    layoutCodes.put(R.layout.view_details_carbon_layout, 145);
    layoutCodes.put(R.layout.view_details_invalid_trip_layout, 146);
    layoutCodes.put(R.layout.view_details_line_chart_layout, 147);
    layoutCodes.put(R.layout.view_details_not_by_user_layout, 148);
    layoutCodes.put(R.layout.view_details_safe_factor_item_layout, 149);
    // createBinding101To150 covers 101 to 150 without gaps, so every code of the third group has a
    // case.
    layoutCodes.put(R.layout.view_gd_map_layout, 150);
    // Code 151 gives (151 - 1) / 50 = 3 and begins the group that holds most of the array-form
    // layouts.
    layoutCodes.put(R.layout.view_line_details_layout, 151);
    layoutCodes.put(R.layout.view_main_feed_category, 152);
    // Code 153 takes the array form again, after the run of single-view codes from 47 to 152.
    layoutCodes.put(R.layout.view_main_header, 153);
    layoutCodes.put(R.layout.view_main_top_bar, 154);
    layoutCodes.put(R.layout.view_mileage_task, 155);
    layoutCodes.put(R.layout.view_mileage_task_notice, 156);
    layoutCodes.put(R.layout.view_mileage_task_seek_bar, 157);
    layoutCodes.put(R.layout.view_mine_entry_group, 158);
    layoutCodes.put(R.layout.view_mine_entry_item, 159);
    layoutCodes.put(R.layout.view_mine_vehicle_insurance_item, 160);
    layoutCodes.put(R.layout.view_mine_vehicle_plan_item, 161);
    layoutCodes.put(R.layout.view_mine_vehicle_services, 162);
    layoutCodes.put(R.layout.view_news_item, 163);
    layoutCodes.put(R.layout.view_prize_top_card_layout, 164);
    layoutCodes.put(R.layout.view_prize_top_hint_layout, 165);
    layoutCodes.put(R.layout.view_safe_driving_days, 166);
    layoutCodes.put(R.layout.view_share_qr_code, 167);
    layoutCodes.put(R.layout.view_sum_safe_factor_layout, 168);
    layoutCodes.put(R.layout.view_swipe_button_layout, 169);
    layoutCodes.put(R.layout.view_trip_finish_loading, 170);
    layoutCodes.put(R.layout.view_trip_his_empty_layout, 171);
    // view_trip_summary (172) is an array-form layout, while activity_trip_summary_layout (190) is
    // built from one view. To equals, their two tags are unrelated strings.
    layoutCodes.put(R.layout.view_trip_summary, 172);
    layoutCodes.put(R.layout.view_ubm_sum_layout, 173);
    layoutCodes.put(R.layout.view_vehicle_state, 174);
    layoutCodes.put(R.layout.view_weekly_analysis, 175);
    layoutCodes.put(R.layout.view_weekly_bar_chart, 176);
    layoutCodes.put(R.layout.view_weekly_basic_info, 177);
    layoutCodes.put(R.layout.view_weekly_drive_cash, 178);
    // Code 179 is single-view, although 175 to 178 and 180 to 185 take an array. The View[]
    // overload skips 179 and returns null for it.
    layoutCodes.put(R.layout.view_weekly_drive_cash_item, 179);
    layoutCodes.put(R.layout.view_weekly_event, 180);
    layoutCodes.put(R.layout.view_weekly_header, 181);
    layoutCodes.put(R.layout.view_weekly_prompt_item, 182);
    layoutCodes.put(R.layout.view_weekly_share, 183);
    layoutCodes.put(R.layout.view_weekly_state, 184);
    // Code 185 is the last array-form code. It is also the last of the names kept in alphabetical
    // order, but no method reads that order.
    layoutCodes.put(R.layout.view_weekly_survey, 185);
    // Codes 186 to 214 are appended after the sorted run and are not in name order. Only the
    // number matters, and it must match the case label in the range method chosen by (code - 1) /
    // 50.
    layoutCodes.put(R.layout.activity_host, 186);
    layoutCodes.put(R.layout.fragment_welcome, 187);
    layoutCodes.put(R.layout.fragment_tab, 188);
    layoutCodes.put(R.layout.fragment_test, 189);
    layoutCodes.put(R.layout.activity_trip_summary_layout, 190);
    layoutCodes.put(R.layout.activity_guide_user_layout, 191);
    layoutCodes.put(R.layout.layout_decoration_pop, 192);
    // layout_integral_empty (193) and layout_integral_filter_empty (194) are neighbours with
    // distinct tags, and both are built from a single view in createBinding151To199.
    layoutCodes.put(R.layout.layout_integral_empty, 193);
    layoutCodes.put(R.layout.layout_integral_filter_empty, 194);
    layoutCodes.put(R.layout.layout_video_item_one, 195);
    layoutCodes.put(R.layout.layout_video_item_title, 196);
    layoutCodes.put(R.layout.layout_video_item_two, 197);
    layoutCodes.put(R.layout.layout_what_danger_pop, 198);
    // Code 199 still gives (199 - 1) / 50 = 3.
    layoutCodes.put(R.layout.activity_ubm_navi_layout, 199);
    // Code 200 gives (200 - 1) / 50 = 3 as well, so its case lives in createBinding151To199
    // together with 151 to 199.
    layoutCodes.put(R.layout.activity_ubm_share_new_layout, 200);
    // Code 201 gives (201 - 1) / 50 = 4 and is the first code handled by createBinding201To250.
    layoutCodes.put(R.layout.fragment_prize_amount, 201);
    layoutCodes.put(R.layout.fragment_prize_list, 202);
    layoutCodes.put(R.layout.fragment_prize_point_list, 203);
    layoutCodes.put(R.layout.layout_prize_withdraw_pop, 204);
    // Codes 205 and 206 are activity layouts placed in the appended run, far from the activity_
    // codes 1 to 23. They route by (code - 1) / 50 = 4 like the rest of 201 to 214.
    layoutCodes.put(R.layout.activity_trip_home_layout, 205);
    layoutCodes.put(R.layout.activity_trip_result_layout, 206);
    layoutCodes.put(R.layout.fragment_active, 207);
    layoutCodes.put(R.layout.dialog_answer_error, 208);
    // fragment_main (209) and fragment_main_page (61) are separate layouts. The tag
    // "layout/fragment_main_0" passes only case 209.
    layoutCodes.put(R.layout.fragment_main, 209);
    layoutCodes.put(R.layout.layout_main_vehicle_status, 210);
    layoutCodes.put(R.layout.fragment_new_mine, 211);
    layoutCodes.put(R.layout.fragment_divide, 212);
    layoutCodes.put(R.layout.layout_divide_item, 213);
    // Code 214 is the highest stored, and (214 - 1) / 50 = 4. A further layout given code 215
    // would still route to createBinding201To250 and would need a case there. A code of 251 would
    // give 5, which getDataBinder does not handle, so it would return null.
    layoutCodes.put(R.layout.fragment_login, 214);
  }

  /**
   * Builds the binding for a code from 1 to 50 and a root view whose tag has already been read.
   * For each code it accepts the view only when the tag is exactly that layout's tag string. It
   * then calls the binding constructor with either the view or a one-element array holding it,
   * whichever that binding class takes. A wrong tag throws IllegalArgumentException. A null tag
   * passed in directly also fails equals and throws with "Received: null".
   */
  public final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Case labels are the dense codes from layoutCodes, not R.layout ids. A raw resource id passed
    // here matches no case and returns null.
    switch(localizedLayoutId) {
      // The expected literal is the receiver of equals. A tag of another type, such as an Integer,
      // is therefore rejected instead of being compared by its text, and a null tag causes no
      // NullPointerException here.
      case  1: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        // Throwing instead of returning null means a root inflated from another layout is not
        // bound with this binding class. The message embeds the tag's string form through
        // concatenation.
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_common_web_layout_0".equals(tag)) {
          return new ActivityCommonWebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_driving_0".equals(tag)) {
          return new ActivityDrivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_history_sum_layout_0".equals(tag)) {
          return new ActivityHistorySumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_sum_layout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_join_plan_0".equals(tag)) {
          return new ActivityJoinPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_plan is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  7: {
        // Case 7 accepts only "layout/activity_login_0". The other login layouts (64, 74 and 214)
        // have their own tags and cases.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_navi_base_layout_0".equals(tag)) {
          return new ActivityNaviBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navi_base_layout is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_pop_up_home_layout_0".equals(tag)) {
          return new ActivityPopUpHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up_home_layout is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_pop_up_single_layout_0".equals(tag)) {
          return new ActivityPopUpSingleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up_single_layout is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_prize_reward_layout_0".equals(tag)) {
          return new ActivityPrizeRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prize_reward_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_rtc_video_layout_0".equals(tag)) {
          return new ActivityRtcVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtc_video_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_scan_qrcode_0".equals(tag)) {
          return new ActivityScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_share_ubm_details_layout_0".equals(tag)) {
          return new ActivityShareUbmDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ubm_details_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  18: {
        // activity_test (18) and fragment_test (189) are separate entries, and this case accepts
        // only the first tag.
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_top_bar_0".equals(tag)) {
          return new ActivityTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_bar is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_trip_active_0".equals(tag)) {
          return new ActivityTripActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_active is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_trip_window_0".equals(tag)) {
          return new ActivityTripWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_window is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_weekly_share_0".equals(tag)) {
          return new ActivityWeeklyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_share is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/component_begin_button_guide_0".equals(tag)) {
          return new ComponentBeginButtonGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_begin_button_guide is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/component_now_open_guide_0".equals(tag)) {
          return new ComponentNowOpenGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_now_open_guide is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/component_pk_guide_0".equals(tag)) {
          return new ComponentPkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pk_guide is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/component_settings_guide_0".equals(tag)) {
          return new ComponentSettingsGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_guide is invalid. Received: " + tag);
      }
      // Case 28 is the guide layout. A root tagged for activity_trip_active (case 20) or for
      // fragment_trip_active (case 76) fails here.
      case  28: {
        if ("layout/component_trip_active_guide_0".equals(tag)) {
          return new ComponentTripActiveGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_trip_active_guide is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/component_trip_open_guide_0".equals(tag)) {
          return new ComponentTripOpenGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_trip_open_guide is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_cash_rewards_0".equals(tag)) {
          return new DialogCashRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cash_rewards is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_cash_task_withdraw_0".equals(tag)) {
          return new DialogCashTaskWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cash_task_withdraw is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_intent_chooser_0".equals(tag)) {
          return new DialogIntentChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intent_chooser is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_radio_selector_0".equals(tag)) {
          return new DialogRadioSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_radio_selector is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_reward_points_0".equals(tag)) {
          return new DialogRewardPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_points is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_sign_success_0".equals(tag)) {
          return new DialogSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_wheel_selector_0".equals(tag)) {
          return new DialogWheelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_selector is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_withdraw_success_0".equals(tag)) {
          return new DialogWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/epoxy_flow_error_0".equals(tag)) {
          return new EpoxyFlowErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_flow_error is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/epoxy_mine_add_vehicle_0".equals(tag)) {
          // EpoxyMineAddVehicleBindingImpl is built from an array here, so the single root is
          // wrapped in new View[]{view}. The View[] overload's case 39 passes the caller's array
          // to the same constructor instead.
          return new EpoxyMineAddVehicleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_mine_add_vehicle is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/epoxy_mine_entry_row_0".equals(tag)) {
          // Code 40 uses the same array form. Both paths reach this constructor: here with exactly
          // one element, and from the View[] overload with whatever length the caller passed.
          return new EpoxyMineEntryRowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_mine_entry_row is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/epoxy_mine_fragment_header_0".equals(tag)) {
          // Code 41 also has a case in the View[] overload that checks the identical tag string.
          // Editing one of the two literals without the other makes one path throw for a correctly
          // tagged root.
          return new EpoxyMineFragmentHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_mine_fragment_header is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/epoxy_mine_vehicle_with_report_0".equals(tag)) {
          // Code 42 takes the single view, so here the view is passed as is. The constructor form
          // follows each binding class, not the code range.
          return new EpoxyMineVehicleWithReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_mine_vehicle_with_report is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/epoxy_mine_vehicle_without_report_0".equals(tag)) {
          // Code 43 takes the array form again, right after the single-view 42.
          return new EpoxyMineVehicleWithoutReportBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_mine_vehicle_without_report is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/epoxy_setting_footer_view_0".equals(tag)) {
          // For code 44, the only element of the one-element array is the view whose tag was just
          // checked. The View[] overload likewise checks the tag of element 0.
          return new EpoxySettingFooterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_setting_footer_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/epoxy_simple_entry_view_0".equals(tag)) {
          // Code 45 takes the array form. Its tag literal here, the one in the View[] overload's
          // case 45 and the key in LayoutIdLookup must all be the same string.
          return new EpoxySimpleEntryViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_simple_entry_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/epoxy_user_avatar_entry_view_0".equals(tag)) {
          // Code 46 is the last array-form code below 153.
          return new EpoxyUserAvatarEntryViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for epoxy_user_avatar_entry_view is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/epoxy_view_news_center_0".equals(tag)) {
          // Code 47 is built from the single view, so the View[] overload returns null for this
          // layout.
          return new EpoxyViewNewsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_news_center is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_apportionment_list_0".equals(tag)) {
          return new FragmentApportionmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apportionment_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_article_list_0".equals(tag)) {
          return new FragmentArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
      }
      // Code 50 is the last case. There is no default branch, so any code outside 1 to 50 leaves
      // the switch and reaches the return below.
      case  50: {
        if ("layout/fragment_bind_we_chat_0".equals(tag)) {
          return new FragmentBindWeChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_we_chat is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case in this switch, such as 60 passed by a direct call.
    // getDataBinder sends only codes 1 to 50 here, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for codes 51 to 100, the ones for which (code - 1) / 50 = 1. Every layout
   * in this group is built from the single root view, so none of them has a case in the View[]
   * overload, which returns null for all fifty. Tag checking and the exceptions work as in
   * createBinding1To50.
   */
  public final ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // There is no default branch, so a code outside 51 to 100 reaches the final return null.
    switch(localizedLayoutId) {
      // Code 51 is the first case in this range. createBinding1To50 would return null for it if
      // called directly.
      case  51: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_browser_dialog_0".equals(tag)) {
          return new FragmentBrowserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser_dialog is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_category_container_0".equals(tag)) {
          return new FragmentCategoryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_container is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_download_elect_vou_0".equals(tag)) {
          return new FragmentDownloadElectVouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_elect_vou is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_feed_list_0".equals(tag)) {
          return new FragmentFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_float_card_0".equals(tag)) {
          return new FragmentFloatCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_card is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_join_plan_0".equals(tag)) {
          return new FragmentJoinPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_plan is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  61: {
        // The match is exact: the tag "layout/fragment_main_0" of code 209 does not pass here, and
        // this case's own tag does not pass case 209.
        if ("layout/fragment_main_page_0".equals(tag)) {
          return new FragmentMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
      }
      case  62: {
        // fragment_mine is code 62. fragment_new_mine is 211, with its own tag and its own case in
        // createBinding201To250.
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_my_apportionment_0".equals(tag)) {
          return new FragmentMyApportionmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_apportionment is invalid. Received: " + tag);
      }
      case  64: {
        // This is one of four login layouts, each with its own code (7, 64, 74, 214) and its own
        // tag.
        if ("layout/fragment_one_key_login_0".equals(tag)) {
          return new FragmentOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_permission_guide_0".equals(tag)) {
          return new FragmentPermissionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_guide is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_phone_operate_0".equals(tag)) {
          return new FragmentPhoneOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_operate is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_popup_0".equals(tag)) {
          return new FragmentPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_prize_reward_list_layout_0".equals(tag)) {
          return new FragmentPrizeRewardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prize_reward_list_layout is invalid. Received: " + tag);
      }
      case  69: {
        // Case 69 accepts exactly "layout/fragment_scan_qrcode_0". The result layout's tag is
        // longer and passes only case 70.
        if ("layout/fragment_scan_qrcode_0".equals(tag)) {
          return new FragmentScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qrcode is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_scan_qrcode_result_0".equals(tag)) {
          return new FragmentScanQrcodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qrcode_result is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_select_vehicle_dialog_0".equals(tag)) {
          return new FragmentSelectVehicleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_vehicle_dialog is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_third_login_0".equals(tag)) {
          return new FragmentThirdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_login is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_toolbar_browser_0".equals(tag)) {
          return new FragmentToolbarBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toolbar_browser is invalid. Received: " + tag);
      }
      case  76: {
        // fragment_trip_active is code 76, far from activity_trip_active at 20, because codes 1 to
        // 185 follow name order.
        if ("layout/fragment_trip_active_0".equals(tag)) {
          return new FragmentTripActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_active is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_trip_popup_0".equals(tag)) {
          return new FragmentTripPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_popup is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_u_desk_0".equals(tag)) {
          return new FragmentUDeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_u_desk is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_weekly_detail_0".equals(tag)) {
          return new FragmentWeeklyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_detail is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_weekly_list_0".equals(tag)) {
          return new FragmentWeeklyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_list is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_weekly_share_0".equals(tag)) {
          return new FragmentWeeklyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_share is invalid. Received: " + tag);
      }
      case  83: {
        // Include layouts (83 to 94) are checked the same way as top-level ones: the root passed
        // in must carry its own layout tag.
        if ("layout/include_info_bar_0".equals(tag)) {
          return new IncludeInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_info_bar is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/include_mutual_status_0".equals(tag)) {
          return new IncludeMutualStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mutual_status is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/include_problem_0".equals(tag)) {
          return new IncludeProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_problem is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/include_public_info_0".equals(tag)) {
          return new IncludePublicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_public_info is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/include_trip_home_auto_card_0".equals(tag)) {
          return new IncludeTripHomeAutoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_auto_card is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/include_trip_home_cash_task_0".equals(tag)) {
          return new IncludeTripHomeCashTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_cash_task is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/include_trip_home_cover_0".equals(tag)) {
          return new IncludeTripHomeCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_cover is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/include_trip_home_history_0".equals(tag)) {
          return new IncludeTripHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_history is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/include_trip_home_mileage_task_0".equals(tag)) {
          return new IncludeTripHomeMileageTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_mileage_task is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/include_trip_home_slogans_0".equals(tag)) {
          return new IncludeTripHomeSlogansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_slogans is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/include_trip_home_toolbar_0".equals(tag)) {
          return new IncludeTripHomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_toolbar is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/include_trip_home_weekly_tasks_0".equals(tag)) {
          return new IncludeTripHomeWeeklyTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_trip_home_weekly_tasks is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_apportionment_record_0".equals(tag)) {
          return new ItemApportionmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apportionment_record is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_card_safe_factor_layout_0".equals(tag)) {
          return new ItemCardSafeFactorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_safe_factor_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_epoxy_king_kong_large_0".equals(tag)) {
          return new ItemEpoxyKingKongLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epoxy_king_kong_large is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_epoxy_king_kong_normal_0".equals(tag)) {
          return new ItemEpoxyKingKongNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epoxy_king_kong_normal is invalid. Received: " + tag);
      }
      case  99: {
        // item_epoxy_king_kong_page (99) and item_king_kong_page (102) have different tags and
        // route to different methods: (99 - 1) / 50 = 1 and (102 - 1) / 50 = 2.
        if ("layout/item_epoxy_king_kong_page_0".equals(tag)) {
          return new ItemEpoxyKingKongPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epoxy_king_kong_page is invalid. Received: " + tag);
      }
      case  100: {
        // Code 100 is the last case of this range.
        if ("layout/item_his_card_carbon_status_0".equals(tag)) {
          return new ItemHisCardCarbonStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_card_carbon_status is invalid. Received: " + tag);
      }
    }
    // Reached only when the code has no case here, for example 101 passed by a direct call.
    return null;
  }

  /**
   * Builds the binding for codes 101 to 150, where (code - 1) / 50 = 2. All layouts in this group
   * take the single root view, and every code from 101 to 150 has a case. A correct tag therefore
   * always yields a binding, and a wrong one always throws IllegalArgumentException.
   */
  public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the dense code and has no default branch, so codes outside 101 to 150 fall
    // through to return null.
    switch(localizedLayoutId) {
      // Code 101 is the first case, reached by (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/item_intent_chooser_component_0".equals(tag)) {
          return new ItemIntentChooserComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intent_chooser_component is invalid. Received: " + tag);
      }
      case  102: {
        // The exact match keeps case 102 apart from item_epoxy_king_kong_page (99) and
        // list_item_king_kong (134).
        if ("layout/item_king_kong_page_0".equals(tag)) {
          return new ItemKingKongPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_king_kong_page is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_main_flow_article_0".equals(tag)) {
          return new ItemMainFlowArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_flow_article is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_main_flow_image_grid_0".equals(tag)) {
          return new ItemMainFlowImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_flow_image_grid is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_main_tab_0".equals(tag)) {
          return new ItemMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_prize_reward_type_layout_0".equals(tag)) {
          return new ItemPrizeRewardTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_reward_type_layout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_radio_selector_0".equals(tag)) {
          return new ItemRadioSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_selector is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_select_vehicle_list_0".equals(tag)) {
          return new ItemSelectVehicleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_vehicle_list is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_share_factor_layout_0".equals(tag)) {
          return new ItemShareFactorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_factor_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_toolbar_option_menu_0".equals(tag)) {
          return new ItemToolbarOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbar_option_menu is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_toolbar_pop_menu_0".equals(tag)) {
          return new ItemToolbarPopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbar_pop_menu is invalid. Received: " + tag);
      }
      case  112: {
        // Case 112 accepts only "layout/item_ubm_home_pit_layout_0". The tag without the item_
        // prefix belongs to case 142.
        if ("layout/item_ubm_home_pit_layout_0".equals(tag)) {
          return new ItemUbmHomePitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ubm_home_pit_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/layout_activity_trip_details_0".equals(tag)) {
          return new LayoutActivityTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_trip_details is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/layout_category_container_empty_0".equals(tag)) {
          return new LayoutCategoryContainerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_container_empty is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/layout_category_container_loading_0".equals(tag)) {
          return new LayoutCategoryContainerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_container_loading is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_customer_service_0".equals(tag)) {
          return new LayoutCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_service is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_detection_item_0".equals(tag)) {
          return new LayoutDetectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detection_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_exam_hcz_pop_0".equals(tag)) {
          return new LayoutExamHczPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_hcz_pop is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_exam_server_pop_0".equals(tag)) {
          return new LayoutExamServerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_server_pop is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/layout_fragment_prize_reward_0".equals(tag)) {
          return new LayoutFragmentPrizeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_prize_reward is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/layout_integral_item_0".equals(tag)) {
          return new LayoutIntegralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_item is invalid. Received: " + tag);
      }
      case  122: {
        // Code 122. The similarly named layout_prize_withdraw_pop is code 204, in
        // createBinding201To250.
        if ("layout/layout_new_prize_withdraw_pop_0".equals(tag)) {
          return new LayoutNewPrizeWithdrawPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_prize_withdraw_pop is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/layout_pop_menu_0".equals(tag)) {
          return new LayoutPopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_menu is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/layout_popup_0".equals(tag)) {
          return new LayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/layout_prize_item_0".equals(tag)) {
          return new LayoutPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prize_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/layout_prize_point_rule_pop_0".equals(tag)) {
          return new LayoutPrizePointRulePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prize_point_rule_pop is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/layout_prize_type_pop_0".equals(tag)) {
          return new LayoutPrizeTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prize_type_pop is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/layout_prize_type_pop_item_0".equals(tag)) {
          return new LayoutPrizeTypePopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prize_type_pop_item is invalid. Received: " + tag);
      }
      case  129: {
        // layout_reward_empty (129) and layout_reward_filter_empty (130) have separate tags, as do
        // the integral pair at 193 and 194.
        if ("layout/layout_reward_empty_0".equals(tag)) {
          return new LayoutRewardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_empty is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/layout_reward_filter_empty_0".equals(tag)) {
          return new LayoutRewardFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_filter_empty is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/layout_share_poster_0".equals(tag)) {
          return new LayoutSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_poster is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/layout_trip_item_0".equals(tag)) {
          return new LayoutTripItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_item is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/list_item_king_kong_0".equals(tag)) {
          return new ListItemKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_king_kong is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/list_item_tip_0".equals(tag)) {
          return new ListItemTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tip is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/list_item_trip_cash_task_0".equals(tag)) {
          return new ListItemTripCashTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_cash_task is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/list_item_trip_media_0".equals(tag)) {
          return new ListItemTripMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_media is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/list_item_weekly_0".equals(tag)) {
          return new ListItemWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weekly is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/list_item_weekly_header_0".equals(tag)) {
          return new ListItemWeeklyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weekly_header is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/loading_progress_bar_0".equals(tag)) {
          return new LoadingProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_bar is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/model_item_serve_0".equals(tag)) {
          return new ModelItemServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for model_item_serve is invalid. Received: " + tag);
      }
      case  142: {
        // Case 142 is the counterpart of case 112, and each rejects the other's tag.
        if ("layout/ubm_home_pit_layout_0".equals(tag)) {
          return new UbmHomePitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ubm_home_pit_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/view_details_auto_record_layout_0".equals(tag)) {
          return new ViewDetailsAutoRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_auto_record_layout is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/view_details_basic_item_layout_0".equals(tag)) {
          return new ViewDetailsBasicItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_basic_item_layout is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/view_details_carbon_layout_0".equals(tag)) {
          return new ViewDetailsCarbonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_carbon_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/view_details_invalid_trip_layout_0".equals(tag)) {
          return new ViewDetailsInvalidTripLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_invalid_trip_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/view_details_line_chart_layout_0".equals(tag)) {
          return new ViewDetailsLineChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_line_chart_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/view_details_not_by_user_layout_0".equals(tag)) {
          return new ViewDetailsNotByUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_not_by_user_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/view_details_safe_factor_item_layout_0".equals(tag)) {
          return new ViewDetailsSafeFactorItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_safe_factor_item_layout is invalid. Received: " + tag);
      }
      case  150: {
        // Code 150 is the last case of this group.
        if ("layout/view_gd_map_layout_0".equals(tag)) {
          return new ViewGdMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gd_map_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a code this switch lacks, such as 151 passed directly.
    return null;
  }

  /**
   * Builds the binding for codes 151..200.
   */
  public final ViewDataBinding createBinding151To199(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Case 200 is included here because (200 - 1) / 50 = 3. This group mixes single-view and
    // array-form layouts. Fourteen of its codes (153, 159, 166, 172, 175 to 178 and 180 to 185)
    // wrap the root in new View[]{view}, and exactly those codes also have cases in the View[]
    // overload. Tag checks and exceptions work as in the other range methods.
    switch(localizedLayoutId) {
      // Code 151 is single-view. The next array-form code is 153.
      case  151: {
        if ("layout/view_line_details_layout_0".equals(tag)) {
          return new ViewLineDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_line_details_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/view_main_feed_category_0".equals(tag)) {
          return new ViewMainFeedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_feed_category is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/view_main_header_0".equals(tag)) {
          // ViewMainHeaderBindingImpl takes an array, so the single root goes in as a one-element
          // array. The View[] overload's case 153 uses the same constructor with the caller's
          // array.
          return new ViewMainHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_main_header is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/view_main_top_bar_0".equals(tag)) {
          return new ViewMainTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_top_bar is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/view_mileage_task_0".equals(tag)) {
          return new ViewMileageTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mileage_task is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/view_mileage_task_notice_0".equals(tag)) {
          return new ViewMileageTaskNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mileage_task_notice is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/view_mileage_task_seek_bar_0".equals(tag)) {
          return new ViewMileageTaskSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mileage_task_seek_bar is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/view_mine_entry_group_0".equals(tag)) {
          return new ViewMineEntryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_entry_group is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/view_mine_entry_item_0".equals(tag)) {
          // Code 159 takes the array form. Its neighbour view_mine_entry_group (158) is
          // single-view, so only 159 has a case in the View[] overload.
          return new ViewMineEntryItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_entry_item is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/view_mine_vehicle_insurance_item_0".equals(tag)) {
          return new ViewMineVehicleInsuranceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_vehicle_insurance_item is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/view_mine_vehicle_plan_item_0".equals(tag)) {
          return new ViewMineVehiclePlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_vehicle_plan_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/view_mine_vehicle_services_0".equals(tag)) {
          return new ViewMineVehicleServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_vehicle_services is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/view_news_item_0".equals(tag)) {
          return new ViewNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/view_prize_top_card_layout_0".equals(tag)) {
          return new ViewPrizeTopCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prize_top_card_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/view_prize_top_hint_layout_0".equals(tag)) {
          return new ViewPrizeTopHintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prize_top_hint_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/view_safe_driving_days_0".equals(tag)) {
          // Code 166 wraps the root, and the View[] overload's case 166 checks the same tag
          // string.
          return new ViewSafeDrivingDaysBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_safe_driving_days is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/view_share_qr_code_0".equals(tag)) {
          return new ViewShareQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_qr_code is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/view_sum_safe_factor_layout_0".equals(tag)) {
          return new ViewSumSafeFactorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sum_safe_factor_layout is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/view_swipe_button_layout_0".equals(tag)) {
          return new ViewSwipeButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_button_layout is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/view_trip_finish_loading_0".equals(tag)) {
          return new ViewTripFinishLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trip_finish_loading is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/view_trip_his_empty_layout_0".equals(tag)) {
          return new ViewTripHisEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trip_his_empty_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/view_trip_summary_0".equals(tag)) {
          // view_trip_summary wraps its root in an array, whereas activity_trip_summary_layout at
          // 190 passes the view itself.
          return new ViewTripSummaryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_trip_summary is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/view_ubm_sum_layout_0".equals(tag)) {
          return new ViewUbmSumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ubm_sum_layout is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/view_vehicle_state_0".equals(tag)) {
          return new ViewVehicleStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_state is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/view_weekly_analysis_0".equals(tag)) {
          // Codes 175 to 178 and 180 to 185 all take the array form. Within that block, only 179
          // does not.
          return new ViewWeeklyAnalysisBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_analysis is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/view_weekly_bar_chart_0".equals(tag)) {
          // Code 176 uses the same one-element wrapping. The View[] overload checks only the tag
          // of element 0, which is this view's tag when the array comes from here.
          return new ViewWeeklyBarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_bar_chart is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/view_weekly_basic_info_0".equals(tag)) {
          // Code 177 takes the array form. Its tag literal also appears in the View[] overload and
          // in LayoutIdLookup, and all three must be identical.
          return new ViewWeeklyBasicInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_basic_info is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/view_weekly_drive_cash_0".equals(tag)) {
          // Code 178 is the last array-form code before the single-view 179.
          return new ViewWeeklyDriveCashBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_drive_cash is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/view_weekly_drive_cash_item_0".equals(tag)) {
          // Code 179 passes the view itself. A View[] call for this layout returns null, because
          // that overload has no case 179.
          return new ViewWeeklyDriveCashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weekly_drive_cash_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/view_weekly_event_0".equals(tag)) {
          // The array form resumes at 180 and continues to 185.
          return new ViewWeeklyEventBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_event is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/view_weekly_header_0".equals(tag)) {
          return new ViewWeeklyHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_header is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/view_weekly_prompt_item_0".equals(tag)) {
          // Code 182 takes the array form, like its neighbours 180 to 185.
          return new ViewWeeklyPromptItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_prompt_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/view_weekly_share_0".equals(tag)) {
          return new ViewWeeklyShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_share is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/view_weekly_state_0".equals(tag)) {
          return new ViewWeeklyStateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_state is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/view_weekly_survey_0".equals(tag)) {
          // Code 185 is the last array-form case of all 214 codes.
          return new ViewWeeklySurveyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_weekly_survey is invalid. Received: " + tag);
      }
      case  186: {
        // Code 186 begins the appended run 186 to 214, which is not in name order. It is still
        // routed by (186 - 1) / 50 = 3.
        if ("layout/activity_host_0".equals(tag)) {
          return new ActivityHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  189: {
        // fragment_test is code 189. activity_test is code 18, in createBinding1To50.
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  190: {
        // Code 190 is built from a single view, unlike view_trip_summary at 172.
        if ("layout/activity_trip_summary_layout_0".equals(tag)) {
          return new ActivityTripSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_guide_user_layout_0".equals(tag)) {
          return new ActivityGuideUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_user_layout is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_decoration_pop_0".equals(tag)) {
          return new LayoutDecorationPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decoration_pop is invalid. Received: " + tag);
      }
      case  193: {
        // layout_integral_empty (193) and layout_integral_filter_empty (194) have distinct tags,
        // so a root tagged with one fails the other's case.
        if ("layout/layout_integral_empty_0".equals(tag)) {
          return new LayoutIntegralEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_empty is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_integral_filter_empty_0".equals(tag)) {
          return new LayoutIntegralFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_filter_empty is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_video_item_one_0".equals(tag)) {
          return new LayoutVideoItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_item_one is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_video_item_title_0".equals(tag)) {
          return new LayoutVideoItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_item_title is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_video_item_two_0".equals(tag)) {
          return new LayoutVideoItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_item_two is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_what_danger_pop_0".equals(tag)) {
          return new LayoutWhatDangerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_what_danger_pop is invalid. Received: " + tag);
      }
      case  199: {
        // Code 199 gives (199 - 1) / 50 = 3.
        if ("layout/activity_ubm_navi_layout_0".equals(tag)) {
          return new ActivityUbmNaviLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ubm_navi_layout is invalid. Received: " + tag);
      }
      case  200: {
        // Case 200 sits in this method because (200 - 1) / 50 = 3. Moving it to
        // createBinding201To250 would leave getDataBinder returning null for it.
        if ("layout/activity_ubm_share_new_layout_0".equals(tag)) {
          return new ActivityUbmShareNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ubm_share_new_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a code this switch lacks, for example 201 passed directly.
    return null;
  }

  /**
   * Builds the binding for codes with (code - 1) / 50 = 4, which covers 201 to 250. Only 201 to
   * 214 are assigned in layoutCodes, so getDataBinder never routes 215 to 250 here. All fourteen
   * cases build from the single view. Their binding classes are named by full package path instead
   * of through the import list, and both forms name classes in com.brimezo.channel.databinding.
   */
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // A new layout with code 215 would need a case in this switch. Without one, a correctly tagged
    // root would reach the final return null.
    switch(localizedLayoutId) {
      case  201: {
        // Case 201 is reached by (201 - 1) / 50 = 4.
        if ("layout/fragment_prize_amount_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentPrizeAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prize_amount is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_prize_list_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prize_list is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_prize_point_list_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentPrizePointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prize_point_list is invalid. Received: " + tag);
      }
      case  204: {
        // Code 204 is layout_prize_withdraw_pop. The tag "layout/layout_new_prize_withdraw_pop_0"
        // of code 122 fails this case.
        if ("layout/layout_prize_withdraw_pop_0".equals(tag)) {
          return new com.brimezo.channel.databinding.LayoutPrizeWithdrawPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prize_withdraw_pop is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_trip_home_layout_0".equals(tag)) {
          return new com.brimezo.channel.databinding.ActivityTripHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_home_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_trip_result_layout_0".equals(tag)) {
          return new com.brimezo.channel.databinding.ActivityTripResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_result_layout is invalid. Received: " + tag);
      }
      case  207: {
        // fragment_active (207) is distinct from fragment_trip_active (76) and from
        // activity_trip_active (20).
        if ("layout/fragment_active_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/dialog_answer_error_0".equals(tag)) {
          return new com.brimezo.channel.databinding.DialogAnswerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_error is invalid. Received: " + tag);
      }
      case  209: {
        // Case 209 accepts only fragment_main's tag. fragment_main_page is case 61.
        if ("layout/fragment_main_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_main_vehicle_status_0".equals(tag)) {
          return new com.brimezo.channel.databinding.LayoutMainVehicleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_vehicle_status is invalid. Received: " + tag);
      }
      case  211: {
        // fragment_new_mine (211) is separate from fragment_mine (62).
        if ("layout/fragment_new_mine_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentNewMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mine is invalid. Received: " + tag);
      }
      case  212: {
        // fragment_divide (212) and layout_divide_item (213) are separate layouts with separate
        // tags.
        if ("layout/fragment_divide_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divide is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_divide_item_0".equals(tag)) {
          return new com.brimezo.channel.databinding.LayoutDivideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_divide_item is invalid. Received: " + tag);
      }
      case  214: {
        // Code 214 is the highest case anywhere, and (214 - 1) / 50 = 4.
        if ("layout/fragment_login_0".equals(tag)) {
          return new com.brimezo.channel.databinding.FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
    }
    // Reached for any code from 215 to 250 and for any other code passed directly.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId through layoutCodes and, for a
   * known code, requires the view's tag before handing off to the range method. An id this module
   * does not map reads back as 0, and the method returns null without touching the view. A known
   * id with a null tag throws RuntimeException. A known id with the wrong tag throws
   * IllegalArgumentException from the range method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId must be an R.layout id, not a code. Passing a code such as 39 would look 39 up as
    // if it were a resource id.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes lead to a binding. Everything else skips to the final return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the range method, so all of that method's comparisons
      // see the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root fails here before any dispatch. It gets this RuntimeException, not the
        // IllegalArgumentException a range method throws for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are dispatched in groups of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: code 50 gives (50-1)/50 = 0, code 51 gives 1, code 150 gives 2, and codes
      // 151..199 give 3. The "-1" keeps each multiple of 50 in the lower group.
      switch(methodIndex) {
        // Codes 1 to 50. For example, code 39 gives 38 / 50 = 0.
        case 0: {
          return createBinding1To50(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100. For example, code 100 gives 99 / 50 = 1.
        case 1: {
          return createBinding51To100(component, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150. For example, code 101 gives 100 / 50 = 2.
        case 2: {
          return createBinding101To150(component, view, localizedLayoutId, tag);
        }
        // Codes 151 to 200. Code 200 gives 199 / 50 = 3, so this method handles it too.
        case 3: {
          return createBinding151To199(component, view, localizedLayoutId, tag);
        }
        // Codes 201 to 250. Code 214, the highest stored, gives 213 / 50 = 4.
        case 4: {
          return createBinding201To250(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a methodIndex above 4, which would need a code above 250.
    return null;
  }

  /**
   * Entry point for a layout built from several root views. It returns null for a null or empty
   * array, or for a code without an array-form case. Otherwise it checks only the tag of views[0]
   * before passing the whole array to the binding constructor. The 21 cases here are exactly the
   * codes that the single-view range methods wrap in new View[]{view}, so both paths reach the
   * same constructors.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The check comes before any indexing. Without it, views[0] would throw
    // ArrayIndexOutOfBoundsException on an empty array and NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table as the single-view path, so layoutId must again be an R.layout id.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are never checked, so the first
      // element must be the tagged root.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // When the first root has no tag, this throws the same exception with the same message as
        // the single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view path, there is no split by (code - 1) / 50. One switch lists all 21
      // array-form codes, and any other code, such as 42 or 179, reaches the final return null.
      switch(localizedLayoutId) {
        // Case 39 mirrors the wrapped call in createBinding1To50, but passes the caller's array
        // itself to the constructor.
        case  39: {
          if ("layout/epoxy_mine_add_vehicle_0".equals(tag)) {
            return new EpoxyMineAddVehicleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_mine_add_vehicle is invalid. Received: " + tag);
        }
        case  40: {
          // The tag literal for code 40 matches the one in createBinding1To50 and the key in
          // LayoutIdLookup.
          if ("layout/epoxy_mine_entry_row_0".equals(tag)) {
            return new EpoxyMineEntryRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_mine_entry_row is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/epoxy_mine_fragment_header_0".equals(tag)) {
            return new EpoxyMineFragmentHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_mine_fragment_header is invalid. Received: " + tag);
        }
        // No case 42 comes before this one, because that layout's binding takes a single view.
        case  43: {
          if ("layout/epoxy_mine_vehicle_without_report_0".equals(tag)) {
            return new EpoxyMineVehicleWithoutReportBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_mine_vehicle_without_report is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/epoxy_setting_footer_view_0".equals(tag)) {
            return new EpoxySettingFooterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_setting_footer_view is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/epoxy_simple_entry_view_0".equals(tag)) {
            return new EpoxySimpleEntryViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_simple_entry_view is invalid. Received: " + tag);
        }
        // Code 46 is the last array-form case below 153. Codes 47 to 152 have no case in this
        // switch.
        case  46: {
          if ("layout/epoxy_user_avatar_entry_view_0".equals(tag)) {
            return new EpoxyUserAvatarEntryViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for epoxy_user_avatar_entry_view is invalid. Received: " + tag);
        }
        // Code 153 resumes the array-form cases, and its tag check uses element 0 only.
        case  153: {
          if ("layout/view_main_header_0".equals(tag)) {
            return new ViewMainHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_main_header is invalid. Received: " + tag);
        }
        // Case 159. Code 158 next to it has no array-form case.
        case  159: {
          if ("layout/view_mine_entry_item_0".equals(tag)) {
            return new ViewMineEntryItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_entry_item is invalid. Received: " + tag);
        }
        // Case 166 is the only array-form code from 160 to 171.
        case  166: {
          if ("layout/view_safe_driving_days_0".equals(tag)) {
            return new ViewSafeDrivingDaysBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_safe_driving_days is invalid. Received: " + tag);
        }
        // Case 172. activity_trip_summary_layout (190) has no case here.
        case  172: {
          if ("layout/view_trip_summary_0".equals(tag)) {
            return new ViewTripSummaryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_trip_summary is invalid. Received: " + tag);
        }
        // Cases 175 to 178 are consecutive; the list then skips 179.
        case  175: {
          if ("layout/view_weekly_analysis_0".equals(tag)) {
            return new ViewWeeklyAnalysisBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_analysis is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/view_weekly_bar_chart_0".equals(tag)) {
            return new ViewWeeklyBarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_bar_chart is invalid. Received: " + tag);
        }
        // The constructor for code 177 receives the caller's array object as passed, whatever its
        // length.
        case  177: {
          if ("layout/view_weekly_basic_info_0".equals(tag)) {
            return new ViewWeeklyBasicInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_basic_info is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/view_weekly_drive_cash_0".equals(tag)) {
            return new ViewWeeklyDriveCashBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_drive_cash is invalid. Received: " + tag);
        }
        // Code 179 is absent. A View[] call for view_weekly_drive_cash_item therefore returns
        // null, while the single-view path builds it.
        case  180: {
          if ("layout/view_weekly_event_0".equals(tag)) {
            return new ViewWeeklyEventBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_event is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/view_weekly_header_0".equals(tag)) {
            return new ViewWeeklyHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_header is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/view_weekly_prompt_item_0".equals(tag)) {
            return new ViewWeeklyPromptItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_prompt_item is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/view_weekly_share_0".equals(tag)) {
            return new ViewWeeklyShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_share is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/view_weekly_state_0".equals(tag)) {
            return new ViewWeeklyStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_state is invalid. Received: " + tag);
        }
        // Case 185 is the last array-form code. Codes 186 to 214 have no case here.
        case  185: {
          if ("layout/view_weekly_survey_0".equals(tag)) {
            return new ViewWeeklySurveyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_weekly_survey is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for any known code outside the 21 cases above.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through LayoutIdLookup. A null tag, or a tag from
   * another module, returns 0. The result is the resource id, not the dense code, so feeding it to
   * getDataBinder goes through layoutCodes again. For example, "layout/view_trip_summary_0" gives
   * R.layout.view_trip_summary, which layoutCodes turns into 172.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag this module does not know.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null when the tag belongs to no layout in this table, including a tag
    // that differs from a key by a single character, since HashMap matches whole strings.
    Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the stored name for a binding variable id. For example, 19 gives "model" and 46 gives
   * "trip_line". Any id outside 0 to 58 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for layouts outside this module's tables: the androidx base-adapters
   * mapper, then three from other packages. Every call builds a new list holding new mapper
   * instances, and the initial capacity of 4 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The add order fixes the list order, with the base-adapters mapper at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new club.lorrevan.torrilio.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorrevan.ubm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse direction of the tag checks. Each key is the exact string a range method
   * compares against, and each value is the R.layout id that layoutCodes translates into a code.
   * After the static block it holds 214 keys, one for each code in layoutCodes.
   */
  public static class LayoutIdLookup {
    /**
     * Sized for the 199 layouts in layoutCodes.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(199);

    static {
      // Keys follow the same order as layoutCodes. A HashMap is looked up by key alone, so that
      // order is never read.
      layoutTagToId.put("layout/activity_browser_0", R.layout.activity_browser);
      layoutTagToId.put("layout/activity_common_web_layout_0", R.layout.activity_common_web_layout);
      layoutTagToId.put("layout/activity_driving_0", R.layout.activity_driving);
      layoutTagToId.put("layout/activity_history_sum_layout_0", R.layout.activity_history_sum_layout);
      layoutTagToId.put("layout/activity_join_plan_0", R.layout.activity_join_plan);
      layoutTagToId.put("layout/activity_location_0", R.layout.activity_location);
      layoutTagToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagToId.put("layout/activity_navi_base_layout_0", R.layout.activity_navi_base_layout);
      layoutTagToId.put("layout/activity_pop_up_home_layout_0", R.layout.activity_pop_up_home_layout);
      layoutTagToId.put("layout/activity_pop_up_single_layout_0", R.layout.activity_pop_up_single_layout);
      layoutTagToId.put("layout/activity_preview_image_0", R.layout.activity_preview_image);
      layoutTagToId.put("layout/activity_prize_reward_layout_0", R.layout.activity_prize_reward_layout);
      layoutTagToId.put("layout/activity_rtc_video_layout_0", R.layout.activity_rtc_video_layout);
      layoutTagToId.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      layoutTagToId.put("layout/activity_share_ubm_details_layout_0", R.layout.activity_share_ubm_details_layout);
      layoutTagToId.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagToId.put("layout/activity_test_0", R.layout.activity_test);
      layoutTagToId.put("layout/activity_top_bar_0", R.layout.activity_top_bar);
      layoutTagToId.put("layout/activity_trip_active_0", R.layout.activity_trip_active);
      layoutTagToId.put("layout/activity_trip_window_0", R.layout.activity_trip_window);
      layoutTagToId.put("layout/activity_video_0", R.layout.activity_video);
      layoutTagToId.put("layout/activity_weekly_share_0", R.layout.activity_weekly_share);
      layoutTagToId.put("layout/component_begin_button_guide_0", R.layout.component_begin_button_guide);
      layoutTagToId.put("layout/component_now_open_guide_0", R.layout.component_now_open_guide);
      layoutTagToId.put("layout/component_pk_guide_0", R.layout.component_pk_guide);
      layoutTagToId.put("layout/component_settings_guide_0", R.layout.component_settings_guide);
      layoutTagToId.put("layout/component_trip_active_guide_0", R.layout.component_trip_active_guide);
      layoutTagToId.put("layout/component_trip_open_guide_0", R.layout.component_trip_open_guide);
      layoutTagToId.put("layout/dialog_cash_rewards_0", R.layout.dialog_cash_rewards);
      layoutTagToId.put("layout/dialog_cash_task_withdraw_0", R.layout.dialog_cash_task_withdraw);
      layoutTagToId.put("layout/dialog_intent_chooser_0", R.layout.dialog_intent_chooser);
      layoutTagToId.put("layout/dialog_radio_selector_0", R.layout.dialog_radio_selector);
      layoutTagToId.put("layout/dialog_reward_points_0", R.layout.dialog_reward_points);
      layoutTagToId.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
      layoutTagToId.put("layout/dialog_wheel_selector_0", R.layout.dialog_wheel_selector);
      layoutTagToId.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      layoutTagToId.put("layout/epoxy_flow_error_0", R.layout.epoxy_flow_error);
      // This key also appears in createBinding1To50 and in the View[] overload's case 39, and all
      // three copies of the string must stay identical.
      layoutTagToId.put("layout/epoxy_mine_add_vehicle_0", R.layout.epoxy_mine_add_vehicle);
      layoutTagToId.put("layout/epoxy_mine_entry_row_0", R.layout.epoxy_mine_entry_row);
      layoutTagToId.put("layout/epoxy_mine_fragment_header_0", R.layout.epoxy_mine_fragment_header);
      // A key's presence here says nothing about the View[] path. Code 42 can be looked up by tag
      // but has no array-form case.
      layoutTagToId.put("layout/epoxy_mine_vehicle_with_report_0", R.layout.epoxy_mine_vehicle_with_report);
      layoutTagToId.put("layout/epoxy_mine_vehicle_without_report_0", R.layout.epoxy_mine_vehicle_without_report);
      layoutTagToId.put("layout/epoxy_setting_footer_view_0", R.layout.epoxy_setting_footer_view);
      layoutTagToId.put("layout/epoxy_simple_entry_view_0", R.layout.epoxy_simple_entry_view);
      layoutTagToId.put("layout/epoxy_user_avatar_entry_view_0", R.layout.epoxy_user_avatar_entry_view);
      layoutTagToId.put("layout/epoxy_view_news_center_0", R.layout.epoxy_view_news_center);
      layoutTagToId.put("layout/fragment_apportionment_list_0", R.layout.fragment_apportionment_list);
      layoutTagToId.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
      layoutTagToId.put("layout/fragment_bind_we_chat_0", R.layout.fragment_bind_we_chat);
      layoutTagToId.put("layout/fragment_browser_0", R.layout.fragment_browser);
      layoutTagToId.put("layout/fragment_browser_dialog_0", R.layout.fragment_browser_dialog);
      layoutTagToId.put("layout/fragment_category_container_0", R.layout.fragment_category_container);
      layoutTagToId.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      layoutTagToId.put("layout/fragment_download_elect_vou_0", R.layout.fragment_download_elect_vou);
      layoutTagToId.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
      layoutTagToId.put("layout/fragment_float_card_0", R.layout.fragment_float_card);
      layoutTagToId.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      layoutTagToId.put("layout/fragment_join_plan_0", R.layout.fragment_join_plan);
      layoutTagToId.put("layout/fragment_location_0", R.layout.fragment_location);
      layoutTagToId.put("layout/fragment_main_page_0", R.layout.fragment_main_page);
      layoutTagToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTagToId.put("layout/fragment_my_apportionment_0", R.layout.fragment_my_apportionment);
      layoutTagToId.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      layoutTagToId.put("layout/fragment_permission_guide_0", R.layout.fragment_permission_guide);
      layoutTagToId.put("layout/fragment_phone_operate_0", R.layout.fragment_phone_operate);
      layoutTagToId.put("layout/fragment_popup_0", R.layout.fragment_popup);
      layoutTagToId.put("layout/fragment_prize_reward_list_layout_0", R.layout.fragment_prize_reward_list_layout);
      // The two scan_qrcode keys are distinct. getLayoutId matches whole strings, so neither key
      // returns the other's id.
      layoutTagToId.put("layout/fragment_scan_qrcode_0", R.layout.fragment_scan_qrcode);
      layoutTagToId.put("layout/fragment_scan_qrcode_result_0", R.layout.fragment_scan_qrcode_result);
      layoutTagToId.put("layout/fragment_select_vehicle_dialog_0", R.layout.fragment_select_vehicle_dialog);
      layoutTagToId.put("layout/fragment_service_0", R.layout.fragment_service);
      layoutTagToId.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutTagToId.put("layout/fragment_third_login_0", R.layout.fragment_third_login);
      layoutTagToId.put("layout/fragment_toolbar_browser_0", R.layout.fragment_toolbar_browser);
      layoutTagToId.put("layout/fragment_trip_active_0", R.layout.fragment_trip_active);
      layoutTagToId.put("layout/fragment_trip_popup_0", R.layout.fragment_trip_popup);
      layoutTagToId.put("layout/fragment_u_desk_0", R.layout.fragment_u_desk);
      layoutTagToId.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      layoutTagToId.put("layout/fragment_weekly_detail_0", R.layout.fragment_weekly_detail);
      layoutTagToId.put("layout/fragment_weekly_list_0", R.layout.fragment_weekly_list);
      layoutTagToId.put("layout/fragment_weekly_share_0", R.layout.fragment_weekly_share);
      // Include layouts have entries like any other layout, so getLayoutId resolves their tags
      // too.
      layoutTagToId.put("layout/include_info_bar_0", R.layout.include_info_bar);
      layoutTagToId.put("layout/include_mutual_status_0", R.layout.include_mutual_status);
      layoutTagToId.put("layout/include_problem_0", R.layout.include_problem);
      layoutTagToId.put("layout/include_public_info_0", R.layout.include_public_info);
      layoutTagToId.put("layout/include_trip_home_auto_card_0", R.layout.include_trip_home_auto_card);
      layoutTagToId.put("layout/include_trip_home_cash_task_0", R.layout.include_trip_home_cash_task);
      layoutTagToId.put("layout/include_trip_home_cover_0", R.layout.include_trip_home_cover);
      layoutTagToId.put("layout/include_trip_home_history_0", R.layout.include_trip_home_history);
      layoutTagToId.put("layout/include_trip_home_mileage_task_0", R.layout.include_trip_home_mileage_task);
      layoutTagToId.put("layout/include_trip_home_slogans_0", R.layout.include_trip_home_slogans);
      layoutTagToId.put("layout/include_trip_home_toolbar_0", R.layout.include_trip_home_toolbar);
      layoutTagToId.put("layout/include_trip_home_weekly_tasks_0", R.layout.include_trip_home_weekly_tasks);
      layoutTagToId.put("layout/item_apportionment_record_0", R.layout.item_apportionment_record);
      layoutTagToId.put("layout/item_card_safe_factor_layout_0", R.layout.item_card_safe_factor_layout);
      layoutTagToId.put("layout/item_epoxy_king_kong_large_0", R.layout.item_epoxy_king_kong_large);
      layoutTagToId.put("layout/item_epoxy_king_kong_normal_0", R.layout.item_epoxy_king_kong_normal);
      layoutTagToId.put("layout/item_epoxy_king_kong_page_0", R.layout.item_epoxy_king_kong_page);
      layoutTagToId.put("layout/item_his_card_carbon_status_0", R.layout.item_his_card_carbon_status);
      layoutTagToId.put("layout/item_intent_chooser_component_0", R.layout.item_intent_chooser_component);
      layoutTagToId.put("layout/item_king_kong_page_0", R.layout.item_king_kong_page);
      layoutTagToId.put("layout/item_main_flow_article_0", R.layout.item_main_flow_article);
      layoutTagToId.put("layout/item_main_flow_image_grid_0", R.layout.item_main_flow_image_grid);
      layoutTagToId.put("layout/item_main_tab_0", R.layout.item_main_tab);
      layoutTagToId.put("layout/item_prize_reward_type_layout_0", R.layout.item_prize_reward_type_layout);
      layoutTagToId.put("layout/item_radio_selector_0", R.layout.item_radio_selector);
      layoutTagToId.put("layout/item_select_vehicle_list_0", R.layout.item_select_vehicle_list);
      layoutTagToId.put("layout/item_share_factor_layout_0", R.layout.item_share_factor_layout);
      layoutTagToId.put("layout/item_toolbar_option_menu_0", R.layout.item_toolbar_option_menu);
      layoutTagToId.put("layout/item_toolbar_pop_menu_0", R.layout.item_toolbar_pop_menu);
      // The keys for codes 112 and 142 differ only by the item_ prefix.
      layoutTagToId.put("layout/item_ubm_home_pit_layout_0", R.layout.item_ubm_home_pit_layout);
      layoutTagToId.put("layout/layout_activity_trip_details_0", R.layout.layout_activity_trip_details);
      layoutTagToId.put("layout/layout_category_container_empty_0", R.layout.layout_category_container_empty);
      layoutTagToId.put("layout/layout_category_container_loading_0", R.layout.layout_category_container_loading);
      layoutTagToId.put("layout/layout_customer_service_0", R.layout.layout_customer_service);
      layoutTagToId.put("layout/layout_detection_item_0", R.layout.layout_detection_item);
      layoutTagToId.put("layout/layout_exam_hcz_pop_0", R.layout.layout_exam_hcz_pop);
      layoutTagToId.put("layout/layout_exam_server_pop_0", R.layout.layout_exam_server_pop);
      layoutTagToId.put("layout/layout_fragment_prize_reward_0", R.layout.layout_fragment_prize_reward);
      layoutTagToId.put("layout/layout_integral_item_0", R.layout.layout_integral_item);
      layoutTagToId.put("layout/layout_new_prize_withdraw_pop_0", R.layout.layout_new_prize_withdraw_pop);
      layoutTagToId.put("layout/layout_pop_menu_0", R.layout.layout_pop_menu);
      layoutTagToId.put("layout/layout_popup_0", R.layout.layout_popup);
      layoutTagToId.put("layout/layout_prize_item_0", R.layout.layout_prize_item);
      layoutTagToId.put("layout/layout_prize_point_rule_pop_0", R.layout.layout_prize_point_rule_pop);
      layoutTagToId.put("layout/layout_prize_type_pop_0", R.layout.layout_prize_type_pop);
      layoutTagToId.put("layout/layout_prize_type_pop_item_0", R.layout.layout_prize_type_pop_item);
      layoutTagToId.put("layout/layout_reward_empty_0", R.layout.layout_reward_empty);
      layoutTagToId.put("layout/layout_reward_filter_empty_0", R.layout.layout_reward_filter_empty);
      layoutTagToId.put("layout/layout_share_poster_0", R.layout.layout_share_poster);
      layoutTagToId.put("layout/layout_trip_item_0", R.layout.layout_trip_item);
      layoutTagToId.put("layout/list_item_banner_0", R.layout.list_item_banner);
      layoutTagToId.put("layout/list_item_king_kong_0", R.layout.list_item_king_kong);
      layoutTagToId.put("layout/list_item_tip_0", R.layout.list_item_tip);
      layoutTagToId.put("layout/list_item_trip_cash_task_0", R.layout.list_item_trip_cash_task);
      layoutTagToId.put("layout/list_item_trip_media_0", R.layout.list_item_trip_media);
      layoutTagToId.put("layout/list_item_weekly_0", R.layout.list_item_weekly);
      layoutTagToId.put("layout/list_item_weekly_header_0", R.layout.list_item_weekly_header);
      layoutTagToId.put("layout/loading_progress_bar_0", R.layout.loading_progress_bar);
      layoutTagToId.put("layout/model_item_serve_0", R.layout.model_item_serve);
      layoutTagToId.put("layout/ubm_home_pit_layout_0", R.layout.ubm_home_pit_layout);
      layoutTagToId.put("layout/view_details_auto_record_layout_0", R.layout.view_details_auto_record_layout);
      layoutTagToId.put("layout/view_details_basic_item_layout_0", R.layout.view_details_basic_item_layout);
      layoutTagToId.put("layout/view_details_carbon_layout_0", R.layout.view_details_carbon_layout);
      layoutTagToId.put("layout/view_details_invalid_trip_layout_0", R.layout.view_details_invalid_trip_layout);
      layoutTagToId.put("layout/view_details_line_chart_layout_0", R.layout.view_details_line_chart_layout);
      layoutTagToId.put("layout/view_details_not_by_user_layout_0", R.layout.view_details_not_by_user_layout);
      layoutTagToId.put("layout/view_details_safe_factor_item_layout_0", R.layout.view_details_safe_factor_item_layout);
      layoutTagToId.put("layout/view_gd_map_layout_0", R.layout.view_gd_map_layout);
      layoutTagToId.put("layout/view_line_details_layout_0", R.layout.view_line_details_layout);
      layoutTagToId.put("layout/view_main_feed_category_0", R.layout.view_main_feed_category);
      // Like every array-form layout, view_main_header's tag string is also checked by both
      // getDataBinder overloads.
      layoutTagToId.put("layout/view_main_header_0", R.layout.view_main_header);
      layoutTagToId.put("layout/view_main_top_bar_0", R.layout.view_main_top_bar);
      layoutTagToId.put("layout/view_mileage_task_0", R.layout.view_mileage_task);
      layoutTagToId.put("layout/view_mileage_task_notice_0", R.layout.view_mileage_task_notice);
      layoutTagToId.put("layout/view_mileage_task_seek_bar_0", R.layout.view_mileage_task_seek_bar);
      layoutTagToId.put("layout/view_mine_entry_group_0", R.layout.view_mine_entry_group);
      layoutTagToId.put("layout/view_mine_entry_item_0", R.layout.view_mine_entry_item);
      layoutTagToId.put("layout/view_mine_vehicle_insurance_item_0", R.layout.view_mine_vehicle_insurance_item);
      layoutTagToId.put("layout/view_mine_vehicle_plan_item_0", R.layout.view_mine_vehicle_plan_item);
      layoutTagToId.put("layout/view_mine_vehicle_services_0", R.layout.view_mine_vehicle_services);
      layoutTagToId.put("layout/view_news_item_0", R.layout.view_news_item);
      layoutTagToId.put("layout/view_prize_top_card_layout_0", R.layout.view_prize_top_card_layout);
      layoutTagToId.put("layout/view_prize_top_hint_layout_0", R.layout.view_prize_top_hint_layout);
      layoutTagToId.put("layout/view_safe_driving_days_0", R.layout.view_safe_driving_days);
      layoutTagToId.put("layout/view_share_qr_code_0", R.layout.view_share_qr_code);
      layoutTagToId.put("layout/view_sum_safe_factor_layout_0", R.layout.view_sum_safe_factor_layout);
      layoutTagToId.put("layout/view_swipe_button_layout_0", R.layout.view_swipe_button_layout);
      layoutTagToId.put("layout/view_trip_finish_loading_0", R.layout.view_trip_finish_loading);
      layoutTagToId.put("layout/view_trip_his_empty_layout_0", R.layout.view_trip_his_empty_layout);
      // view_trip_summary maps to its own id, and activity_trip_summary_layout has a separate key.
      layoutTagToId.put("layout/view_trip_summary_0", R.layout.view_trip_summary);
      layoutTagToId.put("layout/view_ubm_sum_layout_0", R.layout.view_ubm_sum_layout);
      layoutTagToId.put("layout/view_vehicle_state_0", R.layout.view_vehicle_state);
      layoutTagToId.put("layout/view_weekly_analysis_0", R.layout.view_weekly_analysis);
      layoutTagToId.put("layout/view_weekly_bar_chart_0", R.layout.view_weekly_bar_chart);
      layoutTagToId.put("layout/view_weekly_basic_info_0", R.layout.view_weekly_basic_info);
      layoutTagToId.put("layout/view_weekly_drive_cash_0", R.layout.view_weekly_drive_cash);
      layoutTagToId.put("layout/view_weekly_drive_cash_item_0", R.layout.view_weekly_drive_cash_item);
      layoutTagToId.put("layout/view_weekly_event_0", R.layout.view_weekly_event);
      layoutTagToId.put("layout/view_weekly_header_0", R.layout.view_weekly_header);
      layoutTagToId.put("layout/view_weekly_prompt_item_0", R.layout.view_weekly_prompt_item);
      layoutTagToId.put("layout/view_weekly_share_0", R.layout.view_weekly_share);
      layoutTagToId.put("layout/view_weekly_state_0", R.layout.view_weekly_state);
      layoutTagToId.put("layout/view_weekly_survey_0", R.layout.view_weekly_survey);
      // Entries from here on match the appended codes 186 to 214 in layoutCodes.
      layoutTagToId.put("layout/activity_host_0", R.layout.activity_host);
      layoutTagToId.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      layoutTagToId.put("layout/fragment_tab_0", R.layout.fragment_tab);
      layoutTagToId.put("layout/fragment_test_0", R.layout.fragment_test);
      layoutTagToId.put("layout/activity_trip_summary_layout_0", R.layout.activity_trip_summary_layout);
      layoutTagToId.put("layout/activity_guide_user_layout_0", R.layout.activity_guide_user_layout);
      layoutTagToId.put("layout/layout_decoration_pop_0", R.layout.layout_decoration_pop);
      layoutTagToId.put("layout/layout_integral_empty_0", R.layout.layout_integral_empty);
      layoutTagToId.put("layout/layout_integral_filter_empty_0", R.layout.layout_integral_filter_empty);
      layoutTagToId.put("layout/layout_video_item_one_0", R.layout.layout_video_item_one);
      layoutTagToId.put("layout/layout_video_item_title_0", R.layout.layout_video_item_title);
      layoutTagToId.put("layout/layout_video_item_two_0", R.layout.layout_video_item_two);
      layoutTagToId.put("layout/layout_what_danger_pop_0", R.layout.layout_what_danger_pop);
      layoutTagToId.put("layout/activity_ubm_navi_layout_0", R.layout.activity_ubm_navi_layout);
      // Key for the layout with code 200, whose case is in createBinding151To199.
      layoutTagToId.put("layout/activity_ubm_share_new_layout_0", R.layout.activity_ubm_share_new_layout);
      // Keys from here name layouts handled by createBinding201To250.
      layoutTagToId.put("layout/fragment_prize_amount_0", R.layout.fragment_prize_amount);
      layoutTagToId.put("layout/fragment_prize_list_0", R.layout.fragment_prize_list);
      layoutTagToId.put("layout/fragment_prize_point_list_0", R.layout.fragment_prize_point_list);
      layoutTagToId.put("layout/layout_prize_withdraw_pop_0", R.layout.layout_prize_withdraw_pop);
      layoutTagToId.put("layout/activity_trip_home_layout_0", R.layout.activity_trip_home_layout);
      layoutTagToId.put("layout/activity_trip_result_layout_0", R.layout.activity_trip_result_layout);
      layoutTagToId.put("layout/fragment_active_0", R.layout.fragment_active);
      layoutTagToId.put("layout/dialog_answer_error_0", R.layout.dialog_answer_error);
      layoutTagToId.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutTagToId.put("layout/layout_main_vehicle_status_0", R.layout.layout_main_vehicle_status);
      layoutTagToId.put("layout/fragment_new_mine_0", R.layout.fragment_new_mine);
      layoutTagToId.put("layout/fragment_divide_0", R.layout.fragment_divide);
      layoutTagToId.put("layout/layout_divide_item_0", R.layout.layout_divide_item);
      // Last key. getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login, which
      // layoutCodes turns into 214.
      layoutTagToId.put("layout/fragment_login_0", R.layout.fragment_login);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. Ids run densely from 0 to
   * 58, and id 0 is the "_all" entry.
   */
  public static class BrIdLookup {
    /**
     * The capacity 59 matches the entries 0..58.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(59);

    static {
      brIdToName.put(0, "_all");
      // Ids 1 to 51 are in alphabetical order of their names. The order is not read; only the
      // pairing of id and name is.
      brIdToName.put(1, "activeInfo");
      brIdToName.put(2, "amount");
      brIdToName.put(3, "apportionRecord");
      brIdToName.put(4, "badgeVisible");
      // Names are returned exactly as stored, underscores included, so id 5 gives "basic_item".
      brIdToName.put(5, "basic_item");
      brIdToName.put(6, "click");
      brIdToName.put(7, "clickListener");
      brIdToName.put(8, "clickProxy");
      brIdToName.put(9, "clickWechat");
      brIdToName.put(10, "eventHandler");
      brIdToName.put(11, "eventProxy");
      brIdToName.put(12, "integral");
      brIdToName.put(13, "kingKong");
      brIdToName.put(14, "last");
      // Ids 15, 50 and 51 hold three different names, and convertBrIdToString treats them as
      // unrelated entries.
      brIdToName.put(15, "mainViewModel");
      brIdToName.put(16, "media");
      brIdToName.put(17, "menuItem");
      brIdToName.put(18, "mileage");
      brIdToName.put(19, "model");
      brIdToName.put(20, "mvm");
      brIdToName.put(21, "notice");
      brIdToName.put(22, "onButtonClickListener");
      brIdToName.put(23, "onClickListener");
      brIdToName.put(24, "onCloseClickListener");
      brIdToName.put(25, "onItemClick");
      brIdToName.put(26, "onOperationClickListener");
      brIdToName.put(27, "onRedoClickListener");
      brIdToName.put(28, "onSelectedDateClick");
      brIdToName.put(29, "onSelectedTypeClick");
      brIdToName.put(30, "packageWithdrawTask");
      brIdToName.put(31, "picCount");
      brIdToName.put(32, "picUrl");
      brIdToName.put(33, "position");
      brIdToName.put(34, "prizePoints");
      brIdToName.put(35, "reward");
      // Id 36 "selected" and id 53 "isSelected" are separate entries with separate ids.
      brIdToName.put(36, "selected");
      brIdToName.put(37, "showMask");
      brIdToName.put(38, "sm");
      brIdToName.put(39, "statusBarHeight");
      brIdToName.put(40, "svm");
      brIdToName.put(41, "tab");
      brIdToName.put(42, "task");
      brIdToName.put(43, "tip");
      brIdToName.put(44, "title");
      // Id 46 keeps its underscore, like id 5.
      brIdToName.put(45, "trip");
      brIdToName.put(46, "trip_line");
      brIdToName.put(47, "unreadMsg");
      brIdToName.put(48, "user");
      brIdToName.put(49, "vehicle");
      brIdToName.put(50, "viewModel");
      brIdToName.put(51, "vm");
      // Ids 52 to 58 come after vm, out of alphabetical order, but the numbering stays dense, so
      // no id from 0 to 58 returns null.
      brIdToName.put(52, "text");
      brIdToName.put(53, "isSelected");
      brIdToName.put(54, "isHighlighted");
      brIdToName.put(55, "tripBasicItem");
      brIdToName.put(56, "vehicleDetail");
      brIdToName.put(57, "visible");
      // Id 58 is the highest, so convertBrIdToString(59) returns null.
      brIdToName.put(58, "message");
    }
  }
}
