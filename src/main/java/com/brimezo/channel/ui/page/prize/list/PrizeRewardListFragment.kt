/*
 * Shows a paged list of prize rewards in one of two categories, money or grade, chosen by the
 * PRIZE_TYPE argument that the companion factories set. onCreateView builds the view model and
 * binding, reads that argument, then runs initViews and observeViewModel, so prizeType is known
 * before any request goes out. Requests go to PrizeRewardVm, whose LiveData feeds back the adapter
 * rows, the filter type list and the load-more state. A bottom popup lists the fetched reward
 * types as radio buttons; picking one clears the list, reloads page one with the new type and
 * updates the filter title.
 */
package com.brimezo.channel.ui.page.prize.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.data.model.prize.RewardType
import com.brimezo.channel.databinding.FragmentPrizeRewardListLayoutBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.prize.PrizeRewardVm
import com.brimezo.channel.ui.view.FlowRadioGroup
import java.lang.ref.WeakReference
import locator.ServiceLocator
import session.FetchUserInfoUseCase as UserInfoUseCase
import ui.PopupDialog

class PrizeRewardListFragment : BaseFragment() {
    private lateinit var binding : FragmentPrizeRewardListLayoutBinding
    /**
     * Handed to the layout as its click handler; it holds the fragment only weakly.
     */
    private val fragmentRef = FragmentRef(this)

    /**
     * Reads the lateinit viewModel, so it only works once onCreateView has assigned it.
     */
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_prize_reward_list_layout, viewModel)
    }

    override fun initData() {
    }

    private lateinit var viewModel : PrizeRewardVm
    private lateinit var adapter : PrizeRewardAdapter
    private var popWindow: PopupDialog? = null
    /**
     * Filled by whichever type LiveData emits last; the popup reads it to build its radio buttons.
     */
    private val rewardTypes: MutableList<RewardType> = mutableListOf()
    /**
     * Null until the user picks a type in the popup; until then requests send 0 as the type.
     */
    private var selectedType: RewardType? = null
    /**
     * 1 for money, 2 for grade, from PrizeCategory; any other value makes the request, refresh and
     * title methods do nothing.
     */
    var prizeType: Int = 0

    private var scrollListener: ScrollListener? = null

    fun setScrollListener(callback: ScrollListener) {
        this.scrollListener = callback
    }

    // 加载数据
    fun requestPage(refresh: Boolean) {
        // With no selection, as on first load, the type sent is 0; after picking a type whose
        // value is 3, it is 3.
        val type : Int = selectedType?.type ?: 0

        // refresh true asks for the first page, false for the next page when load-more fires.
        if (prizeType == PrizeCategory.MONEY_VALUE.type) {
            viewModel.getRewardMoneyList(refresh, type)
        } else if (prizeType == PrizeCategory.GRADE_VALUE.type) {
            viewModel.getRewardIntegralList(refresh, type)
        }
    }

    /**
     * Fetches the filter types for the current category; results arrive through moneyTypesLive or
     * gradeTypesLive.
     */
    fun refreshData() {
        // 拉取奖励分类数据
        if (prizeType == PrizeCategory.MONEY_VALUE.type) {
            viewModel.getRewardMoneyType()
        } else if (prizeType == PrizeCategory.GRADE_VALUE.type) {
            viewModel.getRewardGradeType()
        }
    }

    fun initViews() {

        // Creates the adapter first, because observeViewModel, run right after initViews, writes
        // into it.
        setupRecyclerView()
        refreshData()
        requestPage(true)
        // With reset true the default title for the category is always set, whatever is selected.
        updateFilterLabel(true)

        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false when the list cannot move further up, i.e. it
                // sits at its top; this runs on every scroll event, so listeners may get the same
                // value repeatedly.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                if (!canScrollUp) {
                    scrollListener?.onTopStateChanged(true)
                } else {
                    scrollListener?.onTopStateChanged(false)
                }
            }
        })
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleView.layoutManager = layoutManager

        adapter = PrizeRewardAdapter()
        binding.recycleView.adapter = adapter

        // 配置上拉加载更多
        adapter.loadMoreModule.apply {
            // Load-more starts enabled here and is later switched by hasMoreLive.
            isEnableLoadMore = true
            loadMoreEnd(true)
            isEnableLoadMoreIfNotFullPage = true
        }

        // 设置加载更多监听器
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Each load-more asks for the next page with the current type filter.
            this.requestPage(false)
        }
    }

    /**
     * Lets callers restart from page one, keeping the current filter.
     */
    fun reloadFirstPage() {
        this.requestPage(true)
    }

    // 观察 ViewModel 数据
    fun observeViewModel() {
        // Both type observers replace the same list; refreshData requests only the one matching
        // prizeType.
        viewModel.moneyTypesLive.observe(viewLifecycleOwner) { result ->
            rewardTypes.clear()
            rewardTypes.addAll(result)
        }
        // setList replaces the adapter's whole content on each emission, so each emission must
        // hold every row to show.
        viewModel.gradeRewardsLive.observe(viewLifecycleOwner) { result ->
            adapter.setList(result)
        }
        viewModel.gradeTypesLive.observe(viewLifecycleOwner) { result ->
            rewardTypes.clear()
            rewardTypes.addAll(result)
        }
        viewModel.moneyRewardsLive.observe(viewLifecycleOwner) { result ->
            adapter.setList(result)
        }
        viewModel.hasMoreLive.observe(viewLifecycleOwner) { result ->
            com.blankj.utilcode.util.LogUtils.dTag("PrizeRewardListFragment", "is Finish is , " + result)
            // A true value turns load-more off; false or null leaves it on.
            adapter.loadMoreModule.isEnableLoadMore = result != true
        }
    }

    // 创建 ViewModel 和数据绑定
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Repositories come from the shared locator and are passed to the factory that builds
        // PrizeRewardVm.
        val locator = ServiceLocator.instance

        val payRepository = locator.payRepository
        val withdrawRepository = locator.withdrawRepository

        val factory = PrizeRewardVm.PrizeRewardViewModelFactory(
            payRepository,
            UserInfoUseCase(locator.athenaRepository),
            withdrawRepository
        )

        // 使用 ViewModelProvider 获取 ViewModel 实例
        viewModel = ViewModelProvider(this, factory).get(PrizeRewardVm::class.java)

        // Inflate layout with DataBinding
        val binding: FragmentPrizeRewardListLayoutBinding = FragmentPrizeRewardListLayoutBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false,
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // The local binding shadows the field, so the qualified name is needed to store it.
        this@PrizeRewardListFragment.binding = binding

        binding.rewardClickHandler = fragmentRef
        binding.viewModel = viewModel

        // prizeType 奖励类型
        arguments?.let {
            // A missing key reads as 0, which leaves the fragment inert.
            prizeType = it.getInt("PRIZE_TYPE")
        }

        // Must follow reading prizeType, since initViews at once requests the types and the first
        // page.
        initViews()
        observeViewModel()

        return binding.root
    }


    fun openTypePopup() {
        val inflater = LayoutInflater.from(requireContext())
       val popView = inflater.inflate(R.layout.layout_prize_type_pop, null)
        val closeIcon = popView.findViewById<ImageView>(R.id.prize_type_close)
        closeIcon.setOnClickListener { view ->
            popWindow?.dismiss()
        }

        // Set up RadioGroup for prize types
        val group = popView.findViewById<View>(R.id.prize_type_group) as FlowRadioGroup
        // Runs zero times when no types have arrived yet, leaving an empty group.
        rewardTypes.forEach { openType ->
            val item = layoutInflater.inflate(R.layout.layout_prize_type_pop_item, group, false) as RadioButton
            item.text = openType.text
            // The type value doubles as the view id, so the checked id maps back to a RewardType
            // below.
            item.id = openType.type
            group.addView(item)
            // Without a prior choice the first type is pre-checked; otherwise the remembered one
            // is.
            if (selectedType == null) {
                group.check(rewardTypes[0].type) // Default to first item
            } else {
                selectedType?.let { group.check(it.type) }
            }
        }
        group.setOnCheckedChangeListener { radioGroup, i ->
            for (type in rewardTypes) {
                if (type.type == i) {
                    selectedType = type
                    updateFilterLabel(false)
                }
            }
            // 奖励分类改变
            viewModel.clearRewardList(prizeType)
            requestPage(true)
            popWindow?.dismiss()
        }

        // Create and show PopupWindow
        popWindow = PopupDialog.Builder(requireContext())
            .setContentView(popView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(true)
            .setOutsideTouchable(true)
            .setAnimStyle(R.style.DialogBottom)
            .build()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


    /**
     * reset true sets the category's default title; otherwise it shows the selected type's text,
     * falling back to the default for the catch-all entry (text 全部 or type 0).
     */
    fun updateFilterLabel(reset: Boolean) {

        if (prizeType == PrizeCategory.MONEY_VALUE.type) {
            if (reset) {
                viewModel.setTitle("奖励类型")
                return
            }
            if ((selectedType?.text.equals("全部")) || (selectedType?.type == 0) ) {
                viewModel.setTitle("奖励类型")
            } else {
                // A null selection returns without touching the title.
                viewModel.setTitle(selectedType?.text ?: return)
            }
        } else if (prizeType == PrizeCategory.GRADE_VALUE.type) {
            if (reset) {
                viewModel.setTitle("奖励分类型")
                return
            }
            if ((selectedType?.text.equals("全部")) || (selectedType?.type == 0) ) {
                viewModel.setTitle("奖励分类型")
            } else {
                viewModel.setTitle(selectedType?.text ?: return)
            }
        }
    }


    /**
     * These numbers are what PRIZE_TYPE carries and what prizeType is compared with.
     */
    enum class PrizeCategory(val type : Int) {
        MONEY_VALUE(1),
        GRADE_VALUE(2)
    }

    class FragmentRef(fragment: PrizeRewardListFragment) {
        private val fragment: WeakReference<PrizeRewardListFragment> = WeakReference(fragment)

        private fun invokeOnFragment(block: PrizeRewardListFragment.() -> Unit) {
            // Does nothing once the fragment has been garbage collected.
            fragment.get()?.block()
        }

        /**
         * Bound from the layout; it opens the reward type popup.
         */
        fun onRefreshClick(view: View) {
            invokeOnFragment {
                openTypePopup()
            }
        }
    }

    companion object {
        /**
         * The two factories differ only in the category stored under PRIZE_TYPE.
         */
        fun createGradeFragment(): PrizeRewardListFragment {
            val fragment = PrizeRewardListFragment()
            val args = Bundle()
            args.putInt("PRIZE_TYPE", PrizeCategory.GRADE_VALUE.type)
            fragment.arguments = args
            return fragment
        }

        fun createMoneyFragment(): PrizeRewardListFragment {
            val fragment = PrizeRewardListFragment()
            val args = Bundle()
            args.putInt("PRIZE_TYPE", PrizeCategory.MONEY_VALUE.type)
            fragment.arguments = args
            return fragment
        }
    }

    interface ScrollListener {

        /**
         * Receives true while the list is at its top, false otherwise.
         */
        fun onTopStateChanged(isTop: Boolean)
    }
}
