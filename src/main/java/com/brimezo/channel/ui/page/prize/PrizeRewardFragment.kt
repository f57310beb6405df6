/*
 * Shows a two-tab reward screen and runs a withdrawal flow through PrizeRewardVm. Its ViewPager
 * holds two PrizeRewardListFragment pages, and tab taps and page swipes keep each other in step.
 * Either one styles the chosen tab, updates selectedType and registers this fragment as the scroll
 * listener of the matching list, whose top state switches pull-to-refresh on or off. onCreateView
 * must run first because it builds the view model and binding; onViewCreated then reads the
 * starting tab, wires pager, tabs, observers and refresh, and asks for the Alipay status. LiveData
 * observers turn view-model results into dialogs, popups, the Alipay auth task or the signing
 * browser page, while ClickHandler and AliAuthHelper hold the fragment weakly and run actions on
 * it.
 */
package com.brimezo.channel.ui.page.prize

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.brimezo.channel.ui.base.DataBindingConfig

import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.prize.AliStatus
import com.brimezo.channel.data.model.prize.PrizePointRule
import com.brimezo.channel.data.model.prize.SignAccount
import com.brimezo.channel.databinding.LayoutFragmentPrizeRewardBinding
import com.brimezo.channel.databinding.LayoutNewPrizeWithdrawPopBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.prize.list.PrizeRewardListFragment
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.common.utils.logsls.Logs
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.lang.ref.WeakReference
import java.text.DecimalFormat

import org.sufficientlysecure.htmltextview.HtmlTextView

import app.util.JsonUtils

import api.ApiUrls

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

import ui.PopupDialog

import locator.ServiceLocator

import session.FetchUserInfoUseCase as UserInfoUseCase

/**
 * Acts as its own tab listener, pager listener and list scroll listener, so all three callbacks
 * share selectedType and binding.
 */
class PrizeRewardFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener, PrizeRewardListFragment.ScrollListener {

    /**
     * Slot index equals tab and page position. The pager's instantiateItem overwrites each slot
     * with the fragment it actually attaches, which can be a restored instance rather than the one
     * created here, so later casts reach the live page.
     */
    internal val fragments: Array<Fragment> = arrayOf(
        PrizeRewardListFragment.createMoneyFragment(),
        PrizeRewardListFragment.createGradeFragment()
    )

    private lateinit var binding: LayoutFragmentPrizeRewardBinding

    /**
     * Custom tab views inflated in initTabs from the same item layout, differing only in label.
     */
    private lateinit var viewRewardMoney: View
    private lateinit var viewRewardGrade: View


    /**
     * Bottom withdraw popup; checkWithdraw dismisses it before acting on the chosen method.
     */
    internal var withdrawDialog: PopupDialog? = null
    /**
     * Kept so onPointRuleButtonClick can dismiss the rule popup; each showPointRule call replaces
     * it.
     */
    private var rewardRuleDialog: PopupDialog? = null

    /**
     * Latest account from either sign-account observer; the options menu reads it for the
     * update_bank item's visibility and for the update URL.
     */
    var signAccount: SignAccount? = null

    /**
     * Root of the current withdraw popup; onWithdrawTypeChanged finds the selection views in it.
     * It is null until showWithdrawPop first runs.
     */
    private var withdrawView: View? = null

    /**
     * Index of the shown tab, seeded from arguments and then kept by onPageSelected; it picks the
     * list page for the scroll listener and for refreshList.
     */
    private var selectedType: Int = 0

    /**
     * Withdraw popup button, disabled whenever the popup opens and toggled later only through
     * setWithdrawEnabled.
     */
    private var withdrawButton: Button? = null

    /**
     * Assigned in onCreateView; anything reading it earlier, getBindingConfig included, hits an
     * uninitialized lateinit.
     */
    lateinit var viewModel: PrizeRewardVm


    /**
     * Created with the fragment, and reused by both the main layout binding and every withdraw
     * popup binding.
     */
    private val clickHandler = ClickHandler(this)

    private val aliAuth = AliAuthHelper(this)

    /**
     * Receives isRefresh false from signAccountLive and true from signAccountResultLive.
     */
    interface SignAccountCallback {
        fun onAccountUpdated(signAccount: SignAccount, isRefresh: Boolean)
    }

    var signCallback: SignAccountCallback? = null

    /**
     * Reads the lateinit viewModel, so it is only valid after onCreateView has assigned it.
     */
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.layout_fragment_prize_reward,
            viewModel
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.prize, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * update_bank is shown only when is_sign is 1; while signAccount is null the item keeps its
     * inflated visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        signAccount?.run {
            val updateItem = menu.findItem(R.id.update_bank)
            updateItem.isVisible = this.is_sign == 1
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 6 is the one handleSignUrl passes to startActivityForResult, so coming back
        // from the signing page reloads the sign account whatever the result code.
        if (requestCode == 6) {
            viewModel.getSignAccountForSignResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewModelProvider is scoped to this fragment, so the factory only builds a new
        // PrizeRewardVm when none is stored for it yet.
        val payRepository = ServiceLocator.instance.payRepository
        val withdrawRepository = ServiceLocator.instance.withdrawRepository

        viewModel = ViewModelProvider(
            this,
            PrizeRewardVm.PrizeRewardViewModelFactory(
                payRepository,
                UserInfoUseCase(ServiceLocator.instance.athenaRepository),
                withdrawRepository
            )
        )[PrizeRewardVm::class.java]

        // Binding to viewLifecycleOwner ties bound LiveData to the view's lifetime rather than the
        // fragment's.
        binding =
            LayoutFragmentPrizeRewardBinding.inflate(LayoutInflater.from(requireContext()), container, false)
                .apply {
                    setLifecycleOwner(viewLifecycleOwner)
                    setListener(clickHandler)
                    setVm(this@PrizeRewardFragment.viewModel)
                }
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The six url-encoded values fill URL_UPDATE_BANK's placeholders in order: name, id card,
        // card number, province, city, phone. Reordering them changes which value lands in which
        // query field.
        if (item.itemId == R.id.update_bank) {
            // 更新签约资料
            signAccount?.let {
                startActivity(
                    BrowserActivity.createIntent(
                        activity,
                        String.format(
                            ApiUrls.URL_UPDATE_BANK,
                            EncodeUtils.urlEncode(it.sign_info.name),
                            EncodeUtils.urlEncode(it.sign_info.id_card),
                            EncodeUtils.urlEncode(it.bank_info.card_no),
                            EncodeUtils.urlEncode(it.bank_info.province),
                            EncodeUtils.urlEncode(it.bank_info.city),
                            EncodeUtils.urlEncode(it.bank_info.phone)
                        )
                    )
                )
            }
        }
        // Every item, update_bank included, is tracked and answered with super's result.
        val handled = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, since initViewPager and initTabs read selectedType; a missing
        // argument means tab 0.
        arguments?.apply {
            selectedType = getInt(SELECTED_TYPE, 0)
        }
        initViews()
        // Requested after observeAliStatus has registered, so the answer reaches
        // onAliStatusChanged.
        viewModel.fetchAliStatus(true)
    }

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Changing the page makes onPageSelected select this tab again; TabLayout reports that as
        // a reselect, which is a no-op here, so there is no loop.
        binding.viewPager.currentItem = tab.position
        styleSelectedTab(tab)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    /**
     * Reverses styleSelectedTab: normal scale, no fake bold, indicator hidden.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val customView = tab.customView
        customView?.apply {
            val tabText: TextView = findViewById(R.id.item_prize_tab_text)
            val tabInd: View = findViewById(R.id.item_prize_tab_ind)
            tabText.scaleX = 1f
            tabText.scaleY = 1f
            tabText.paint.isFakeBoldText = false
            tabInd.visibility = View.GONE
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Swipes reach the tabs only through here. The new page gets this fragment as scroll listener
     * so its top state governs pull-to-refresh.
     */
    override fun onPageSelected(position: Int) {
        binding.tabLayout.getTabAt(position)?.apply {
            select()
            styleSelectedTab(this)
        }

        selectedType = position
        val fragment = fragments[selectedType] as PrizeRewardListFragment
        fragment.setScrollListener(this)
        LogUtils.dTag("PrizeRewardFragment", "fragment position is $position")
    }

    /**
     * Pull-to-refresh is enabled only while the current list sits at its top, so the pull gesture
     * and list scrolling do not compete.
     */
    override fun onTopStateChanged(isTop: Boolean) {
        LogUtils.dTag("PrizeRewardFragment", "PrizeRewardFragment refresh $isTop")
        binding.refreshView.setEnableRefresh(isTop)
    }

    /**
     * Pager and tabs are wired before data is requested and observed; LiveData still hands the
     * latest value to observers registered after refreshAll.
     */
    private fun initViews() {
        initViewPager()
        initTabs()
        refreshAll()
        observeViewModel()
        initRefresh()
    }

    /**
     * A pull reloads account data and the current list's first page; the spinner stops in
     * onSignAccountUpdated when signAccountLive emits.
     */
    private fun initRefresh() = binding.refreshView.run {
        setEnableLoadmore(false)
        setDuplicateParentStateEnabled(true)
        setOverScrollBottomShow(false)
        setEnableOverScroll(false)
        setEnableRefresh(true)
        binding.refreshView.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                refreshAll()
                refreshList()
            }
        })
    }

    /**
     * Only the tab at selectedType is styled and selected; a selectedType other than 0 or 1 leaves
     * both tabs plain, and a missing tab is skipped by the null-safe getTabAt.
     */
    private fun initTabs() {
        binding.tabLayout.addOnTabSelectedListener(this)
        val viewRewardMoney =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_prize_tab, null)
        viewRewardMoney.findViewById<TextView>(R.id.item_prize_tab_text).text = "奖励明细"
        this.viewRewardMoney = viewRewardMoney
        val viewRewardGrade =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_prize_tab, null)
        viewRewardGrade.findViewById<TextView>(R.id.item_prize_tab_text).text = "奖励分明细"
        this.viewRewardGrade = viewRewardGrade

        binding.tabLayout.getTabAt(0)?.apply {
            customView = this@PrizeRewardFragment.viewRewardMoney
            if (selectedType == 0) {
                styleSelectedTab(this)
                select()
            }
        }

        binding.tabLayout.getTabAt(1)?.apply {
            customView = this@PrizeRewardFragment.viewRewardGrade
            if (selectedType == 1) {
                styleSelectedTab(this)
                select()
            }
        }
    }

    /**
     * The adapter serves the fragments array and records each instance the pager attaches. The
     * page matching selectedType gets the scroll listener at creation time.
     */
    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position) as Fragment
                fragments[position] = fragment
                if (position == selectedType) {
                    (fragment as PrizeRewardListFragment).setScrollListener(this@PrizeRewardFragment)
                }
                return fragment
            }

            override fun getCount() = fragments.size

        }
        // The current item is set before the page listener is added, so the first selection does
        // not pass through onPageSelected. The lines below therefore attach the scroll listener by
        // hand.
        binding.viewPager.currentItem = selectedType
        binding.viewPager.addOnPageChangeListener(this)
        val fragment = fragments[selectedType] as PrizeRewardListFragment
        fragment.setScrollListener(this)
    }



    /**
     * All observers use viewLifecycleOwner, so they drop when the view is destroyed and are
     * registered again on the next onViewCreated. A null or empty aliSignLive value does not open
     * Alipay auth.
     */
    private fun observeViewModel() {
        viewModel.apply {
            aliSignLive.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrEmpty()) {
                    aliAuth.openAuth(it)
                }
            })
            signAccountLive.observe(viewLifecycleOwner, Observer { onSignAccountUpdated(it) })
            signAccountResultLive.observe(
                viewLifecycleOwner,
                Observer { onSignAccountReady(it) })
            withdrawResultLive.observe(viewLifecycleOwner, Observer { onWithdrawResult(it) })
            signUrlLive.observe(viewLifecycleOwner, Observer { onSignUrl(it) })
            withdrawSuccessLive.observe(viewLifecycleOwner, Observer { onWithdrawSuccess(it) })
            pointRuleLive.observe(viewLifecycleOwner, Observer { onPointRule(it) })
            selectTypeLive.observe(viewLifecycleOwner, Observer { onWithdrawTypeChanged(it) })
        }
        observeAliStatus()

    }

    /**
     * Weak reference lets bindings keep the handler without keeping the fragment alive; once the
     * fragment is collected, clicks do nothing.
     */
    class ClickHandler(fragment: PrizeRewardFragment) {

        private val fragmentRef: WeakReference<PrizeRewardFragment> = WeakReference(fragment)

        /**
         * Runs the action with the fragment as receiver, only while the reference still resolves.
         */
        fun dispatch(action: PrizeRewardFragment.() -> Unit) {
            fragmentRef.get()?.action()
        }

        fun onResetClick(view: View) = dispatch(ResetFirstRewardAction)

        fun onActivityRewardClick(view: View) {
            LogUtils.dTag("PrizeRewardFragment", "onActivityReward")
            dispatch(SelectFirstRewardAction)
        }

        fun onDismissClick(view: View) = dispatch(DismissLoadingAction)

        fun onDismissAndResetClick(view: View) = dispatch(DismissLoadingAndResetAction)

        fun onInfoClick(view: View) = dispatch(SelectSecondRewardAction)

        fun onRefreshClick(view: View) = dispatch(RefreshDataAction)

        fun onDetailClick(view: View) = dispatch(ShowDetailAction)

    }

    /**
     * Every status emission, including the answer to onViewCreated's request, goes to
     * onAliStatusChanged.
     */
    private fun observeAliStatus() {
        viewModel.aliStatusLive.observe(viewLifecycleOwner, { status ->
            onAliStatusChanged(status)
        })
    }

    /**
     * Only starts the loads; results come back through the observers registered in
     * observeViewModel.
     */
    internal fun refreshAll() {
        viewModel.run {
            fetchAccount()
            fetchIntegralAccount()
            refreshUserInfo()
        }
    }

    /**
     * Reloads just the visible list's first page; the other tab's list is left as is.
     */
    internal fun refreshList() {
        LogUtils.dTag("PrizeRewardFragment", "refreshList $selectedType")
        val fragment = fragments[selectedType] as PrizeRewardListFragment
        fragment.reloadFirstPage()
    }

    /**
     * 根据所选的提现方式发起提现
     */
    internal fun checkWithdraw() {
        // selectTypeLive picks the path: 0 is Alipay and 1 is signed withdrawal. Any other value,
        // null included, only closes the popup.
        withdrawDialog?.dismiss()
        val alreadySelectType = viewModel.selectTypeLive.value
        when (alreadySelectType) {
            // 提现方式 0：支付宝提现
            0 -> {
                // With no status yet, a new fetch is made, and onAliStatusChanged continues into
                // checkAliAndWithdraw when the answer arrives unless its auto flag is set.
                if (viewModel.aliStatusLive.value == null) {
                    Logs.d("RewardTransfer", "ali status null")
                    // 阿里授权状态未知，重新查询
                    viewModel.fetchAliStatus()
                } else {
                    // 支付宝状态已知，检查
                    Logs.d("RewardTransfer", "prepare withdraw")
                    checkAliAndWithdraw()
                }
            }

            // 提现方式 1：签约后提现
            1 -> {
                showWithdrawConfirm()
            }
        }
    }

    /**
     * 检查支付宝授权状态
     */
    private fun checkAliAndWithdraw() {
        // Does nothing while the status is null. With a token, the account title is set to an
        // empty string through setWithdrawAccount(null); without one, Alipay auth is requested.
        viewModel.aliStatusLive.value?.let {
            if (it.hasAliToken) {
                Logs.d("RewardTransfer", "has ali token")
                //支付宝已授权，直接请求结果
                setWithdrawAccount(null)
            } else {
                Logs.d("RewardTransfer", "none ali token")
                // 支付宝未授权，拉起授权
                viewModel.getAliPayAuth()
            }
        }
    }

    /**
     * Returns silently when either signAccountLive or accountLive has no value, and stops with a
     * toast when inviteIncome is 0 or below.
     */
    private fun showWithdrawConfirm() {
        viewModel.signAccountLive.value?.let {
            if (it.is_sign == 1) {
                val account = viewModel.accountLive.value ?: return
                if (account.inviteIncome <= 0f) {
                    ToastUtils.showShort("可提现余额大于0元才能提现哦~")
                    return
                }

                val withdrawMoney = account.inviteIncome
                // 税率转换
                val payMoney = withdrawMoney / 1.03

                // The amount line shows inviteIncome unrounded; the received line rounds payMoney
                // to two decimals. For inviteIncome 10, payMoney is 9.70873…, times 100 gives
                // 970.87, Math.round gives 971, and dividing by 100f shows 9.71.
                val msg = "<div style='font-size: 14px; text-align: left; line-height: 1.5'>" +
                        "  <span style='color: #333333'>提现金额:&nbsp;</span>" +
                        "  <span>${withdrawMoney}元</span>" +
                        "</div>" +
                        "<div style='font-size: 14px; text-align: left; line-height: 1.5'>" +
                        "  <span style='color: #333333'>纳税和服务费比例:&nbsp;</span>" +
                        "  <span>3%</span>" +
                        "</div>" +
                        "<div style='font-size: 14px; text-align: left; line-height: 1.5'>" +
                        "  <span style='color: #333333'>到账金额:&nbsp;</span>" +
                        "  <span style='color: red'>${
                            (Math.round(
                                payMoney * 100
                            )
                                    / 100f).toFloat()
                        }元</span>" +
                        "</div>" +
                        "<div style='margin-top: 15px; font-size: 12px'>友情提示：依法纳税是每个公民应尽的义务。</div>"


                // Only the right button acts, starting signWithDraw; the left one runs no code of
                // its own.
                showCustomDialog(
                    "提示",
                    HtmlTextView(context).apply {
                        setHtml(msg)
                    },
                    DialogFrg.DialogButton("取消"),
                    DialogFrg.DialogButton("确认"),
                    object : DialogFrg.DialogButtonListener {
                        override fun onRightClick(view: View) {
                            viewModel.signWithDraw()
                        }

                        override fun onLeftClick(view: View) {

                        }
                    })
            } else {
                // An unsigned account gets this dialog instead, and its right button asks for the
                // sign URL, which arrives through signUrlLive at handleSignUrl.
                showDialog(
                    "提示",
                    "安途共享修车计划平台合规升级，您需要重新签署《业务分包服务合作协议》才能提现哦，点击下方按钮立即签约",
                    DialogFrg.DialogButton("取消"),
                    DialogFrg.DialogButton("立即签约"),
                    object : DialogFrg.DialogButtonListener {
                        override fun onRightClick(view: View) {
                            viewModel.getSignUrl()
                        }

                        override fun onLeftClick(view: View) {
                        }
                    })
            }
        }
    }

    /**
     * Shown for an Idle withdraw result. The close button only dismisses it; the other button
     * dismisses it and opens EXAM_URL in BrowserActivity, with both clicks tracked.
     */
    private fun showExamPop() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_exam_server_pop, null)
        val dialog = PopupDialog.Builder(requireContext())
            .view(view)
            .cancelable(true)
            .outsideCancelable(true)
            .animStyle(R.style.DialogCenter)
            .create()
            .show(this.view, Gravity.CENTER, 0, 0)

        view.findViewById<View>(R.id.exam_close).setOnClickListener {
            dismissOnClick(dialog, it)
        }
        view.findViewById<View>(R.id.exam_btn).setOnClickListener {
            openBrowserOnClick(dialog, this@PrizeRewardFragment, it)
        }

    }

    /**
     * The rule text is rendered as HTML; the popup's button dismisses it through the
     * rewardRuleDialog field.
     */
    private fun showPointRule(rule: String) {
        val view = layoutInflater.inflate(R.layout.layout_prize_point_rule_pop, null)
        rewardRuleDialog = PopupDialog.Builder(requireContext())
            .view(view)
            .cancelable(true)
            .outsideCancelable(true)
            .animStyle(R.style.DialogCenter)
            .create()
            .show(this.view, Gravity.CENTER, 0, 0)
        view.findViewById<Button>(R.id.prize_point_rule_btn).setOnClickListener {
            onPointRuleButtonClick(this@PrizeRewardFragment, it)
        }
        view.findViewById<HtmlTextView>(R.id.prize_point_rule_html).setHtml(rule)
    }


    /**
     * Selection is reset first so a choice from an earlier popup is not carried into this one. The
     * button stays disabled until setWithdrawEnabled(true), and its click, like the two method
     * rows, goes through clickHandler.
     */
    internal fun showWithdrawPop() {
        viewModel.selectType(PrizeRewardVm.SelectType.NOT_SELECTED.value)
        withdrawView = layoutInflater.inflate(R.layout.layout_new_prize_withdraw_pop, null)
        withdrawDialog = PopupDialog.Builder(requireContext())
            .view(withdrawView)
            .cancelable(true)
            .size(-1, -2)
            .outsideCancelable(true)
            .animStyle(R.style.DialogBottom)
            .create()
            .show(this.view, Gravity.BOTTOM, 0, 0)
        withdrawView?.let { popView ->
            DataBindingUtil.bind<LayoutNewPrizeWithdrawPopBinding>(popView)?.run {
                setListener(clickHandler)
                setVm(this@PrizeRewardFragment.viewModel)
            }
            withdrawButton = popView.findViewById(R.id.prize_withdraw_btn)
            withdrawButton?.isEnabled = false
            withdrawButton?.setOnClickListener(clickHandler::onDismissAndResetClick)
            popView.findViewById<View>(R.id.view_withdraw_first).setOnClickListener(clickHandler::onActivityRewardClick)
            popView.findViewById<View>(R.id.view_withdraw_second).setOnClickListener(clickHandler::onInfoClick)

            bindRewardInfo(popView)
        }

    }

    /**
     * Fills the popup from accountLive's value at open time, so later account changes do not reach
     * an open popup, and a null account leaves layout defaults. "0.00" pads to two decimals: 5
     * shows as 5.00 and 3.5 as 3.50.
     */
    private fun bindRewardInfo(view: View) {
        val activityNoteText = view.findViewById<TextView>(R.id.tv_activity_reward_note)
        val inviteNoteText = view.findViewById<TextView>(R.id.tv_invite_reward_note)
        val income = view.findViewById<TextView>(R.id.tv_income_value)
        val invite = view.findViewById<TextView>(R.id.tv_invite_value)
        val df = DecimalFormat("0.00")
        viewModel.accountLive.value?.run {
            val minWithdraw = this.minActivityWithdraw
            val activityIncome = this.activityIncome
            val inviteIncome = this.inviteIncome
            val reviewing   = this.reward
            activityNoteText.text = "现金满 ${df.format(minWithdraw)}元可提现，参与活动获得更多奖励吧"
            income.text = df.format(activityIncome).trim()
            invite.text = df.format(inviteIncome).trim()
            // The invite note is replaced only when reward is 0; otherwise the layout's own text
            // stays.
            if(reviewing == 0 ){
                inviteNoteText.text = "敬请期待"
            }

        }

    }

    /**
     * A null account becomes an empty title.
     */
    internal fun setWithdrawAccount(alipayAccount: String?) {
        viewModel.let {
            it.setTitle(alipayAccount ?: "")
        }
    }

    /**
     * Selected look: text scaled by 1.134, fake bold, indicator shown; onTabUnselected undoes each
     * of these.
     */
    private fun styleSelectedTab(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val tabText: TextView = findViewById(R.id.item_prize_tab_text)
            val tabInd: View = findViewById(R.id.item_prize_tab_ind)
            tabText.scaleX = 1.134f
            tabText.scaleY = 1.134f
            tabText.paint.isFakeBoldText = true
            tabInd.visibility = View.VISIBLE
        }
    }

    /**
     * No effect before the first withdraw popup, since withdrawButton is still null.
     */
    internal fun setWithdrawEnabled(isEnable: Boolean) {
        withdrawButton?.isEnabled = isEnable
    }

    /**
     * Holds the fragment weakly like ClickHandler; auth results are passed back only while the
     * fragment is reachable.
     */
    class AliAuthHelper(fragment: PrizeRewardFragment) {

        private val fragmentRef: WeakReference<PrizeRewardFragment> = WeakReference(fragment)

        companion object {
            private const val TAG = "AliAuth"
        }

        fun dispatch(action: PrizeRewardFragment.() -> Unit) {
            fragmentRef.get()?.action()
        }

        internal fun onAuthResult(result: Bundle) {
            dispatch(AuthCodeHandler(result))
        }

        /**
         * The URL travels in the params map under "url". The SDK callback goes through dispatch,
         * so a result arriving after the fragment is gone is dropped.
         */
        fun openAuth(url: String) {
            Logs.d(TAG, "open auth scheme")
            val authParams = HashMap<String, String>()
            authParams["url"] = url

            val authTask = OpenAuthTask(fragmentRef.get()?.requireActivity())
            authTask.execute("aichejia", OpenAuthTask.BizType.AccountAuth, authParams,
                { resultStatus, result, alipayAck ->
                    dispatch(AuthResultCallback(resultStatus, result, alipayAck, this))
                }, false)
        }
    }

    /**
     * An auto status ends here; any other status, including the one loaded when the view is
     * created, continues into checkAliAndWithdraw.
     */
    private fun onAliStatusChanged(status: AliStatus) {
        Logs.d("RewardTransfer", "ali status observe = $status")
        if (status.auto) {
            // 不需要提现操作
            return
        } else{
            checkAliAndWithdraw()
        }
    }

    /**
     * Only true shows the dialog and reloads account data and list; hideLoading runs for every
     * emission, false and null included.
     */
    private fun onWithdrawSuccess(status: Boolean?) {
        if (status == true) {
            LogUtils.dTag("PrizeRewardFragment", "提现成功 $this")
                showSimpleDialog(
                    "活动奖励提现", "您的提现申请已提交，处理完成后，可前往支付宝 - 我的 - 账单查看明细",
                    DialogFrg.DialogButton("确定", ContextCompat.getColor(requireContext(), R.color.brand))
                )
                    refreshAll()
                    refreshList()

        }


        viewModel.hideLoading()
    }

    /**
     * Stores the account, ends a pull refresh in progress and reports it with isRefresh false.
     */
    private fun onSignAccountUpdated(signAccount: SignAccount?) {
        this.signAccount = signAccount
        binding.refreshView.finishRefreshing()
        signCallback?.onAccountUpdated(signAccount!!, false)
    }

    /**
     * Same as onSignAccountUpdated but reports isRefresh true and leaves the refresh spinner
     * alone.
     */
    private fun onSignAccountReady(signAccount: SignAccount?) {
        this.signAccount = signAccount
        signCallback?.onAccountUpdated(signAccount!!, true)
    }

    /**
     * Null results are ignored.
     */
    private fun onWithdrawResult(it: PrizeRewardVm.WithdrawResult?) {
        it?.let { handleWithdrawResult(it) }
    }

    private fun onSignUrl(it: String) {
        handleSignUrl(it)
    }

    /**
     * Each emission opens a new rule popup and replaces rewardRuleDialog.
     */
    private fun onPointRule(rule: PrizePointRule) {
        LogUtils.dTag("PrizeRewardFragment", "rewardRule  " + rule.rule)
        showPointRule(rule.rule)

    }

    /**
     * Marks one method row selected with its check icon and clears the other. Any other value
     * leaves the views unchanged, and a missing popup makes every lookup a no-op.
     */
    private fun onWithdrawTypeChanged(it: Int?) {
        LogUtils.dTag("PrizeRewardFragment", "withDrawType  " + it)
        when (it) {
            PrizeRewardVm.SelectType.FIRST_SELECTED.value -> {
                withdrawView?.findViewById<RelativeLayout>(R.id.view_withdraw_first)?.isSelected = true
                withdrawView?.findViewById<ImageView>(R.id.image_view_withdraw_first)?.visibility = View.VISIBLE
                withdrawView?.findViewById<RelativeLayout>(R.id.view_withdraw_second)?.isSelected = false
                withdrawView?.findViewById<ImageView>(R.id.image_view_withdraw_second)?.visibility = View.GONE
            }
            PrizeRewardVm.SelectType.SECOND_SELECTED.value -> {
                withdrawView?.findViewById<RelativeLayout>(R.id.view_withdraw_first)?.isSelected = false
                withdrawView?.findViewById<ImageView>(R.id.image_view_withdraw_first)?.visibility = View.GONE
                withdrawView?.findViewById<RelativeLayout>(R.id.view_withdraw_second)?.isSelected = true
                withdrawView?.findViewById<ImageView>(R.id.image_view_withdraw_second)?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Idle opens the exam popup, ErrorMsg toasts only non-empty text, and DialogNotify puts
     * result.result into the message and refreshes user info when acknowledged.
     */
    private fun handleWithdrawResult(result: PrizeRewardVm.WithdrawResult) {
        when (result) {
            is PrizeRewardVm.WithdrawResult.Idle -> {
                showExamPop()
            }
            is PrizeRewardVm.WithdrawResult.ErrorMsg -> {
                if (result.msg.isNotEmpty()) {
                    ToastUtils.showShort(result.msg)
                }
            }
            is PrizeRewardVm.WithdrawResult.DialogNotify -> {
                    showDialogWithDismiss(
                        "",
                        "您的提现申请已提交，请在5分钟后查询尾号为${result.result}银行卡到账情况，如有疑问请联系客服查询",
                        DialogFrg.DialogButton("我知道了"),object : DialogFrg.DialogButtonListener{
                            override fun onRightClick(view: View) {
                                viewModel.refreshUserInfo()
                            }

                            override fun onLeftClick(view: View) {

                            }
                        }
                    )
            }

        }
    }

    /**
     * Only open_type "1" opens sign_url, using request code 6 so onActivityResult reloads the sign
     * account. TextUtils.equals accepts null, so a missing key falls through to the toast.
     */
    private fun handleSignUrl(it: String) {
        JsonUtils.jsonToMap(it).let { result ->
            if (TextUtils.equals(result["open_type"], "1")) {
                startActivityForResult(
                    BrowserActivity.createIntent(activity, result["sign_url"]),
                    6
                )
            } else {
                ToastUtils.showShort("请去代理人APP签约")
            }
        }
    }

    @SensorsDataInstrumented
    private fun dismissOnClick(dialog: PopupDialog?, view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPointRuleButtonClick(fragment: PrizeRewardFragment, view: View) {
        fragment.rewardRuleDialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openBrowserOnClick(dialog: PopupDialog?, fragment: PrizeRewardFragment, view: View) {
        // Dismisses the exam popup before opening the browser, then tracks the click.
        dialog?.dismiss()
        fragment.startActivity(BrowserActivity.createIntent(fragment.activity, ApiUrls.EXAM_URL))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * newInstance stores the starting tab under SELECTED_TYPE, which onViewCreated reads back with
     * 0 as default.
     */
    companion object {
        private const val SELECTED_TYPE = "SELECTED_TYPE"
        fun newInstance(selectedType: Int) = PrizeRewardFragment().apply {
            arguments = Bundle().apply {
                putInt(SELECTED_TYPE, selectedType)
            }
        }


    }
}
