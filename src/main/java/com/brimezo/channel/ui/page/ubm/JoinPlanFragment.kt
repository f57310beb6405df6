/*
 * Shows the join-plan agreement screen and reacts to the result of the join check. When the view
 * is created it binds a click handler and registers two observers on a view model scoped to the
 * activity. Once the activity is created it reads the source page, shows progress and asks the
 * view model for the join state. A joined state or a refreshed result may open TripActiveActivity
 * and always finishes the host. A notJoin state fades the page in, and a failure state closes the
 * host.
 */
package com.brimezo.channel.ui.page.ubm

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import api.ApiUrls
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentJoinPlanBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.vm.state.JoinPlanViewModel
import com.brimezo.channel.vm.state.JoinPlanViewModelFactory
import locator.ServiceLocator
import java.lang.ref.WeakReference
import app.util.AnalyticsHelper
import app.util.AndroidUtils

/**
 * 加入计划页面，展示加入协议并处理加入结果
 *
 */
class JoinPlanFragment : BaseFragment() {



    private lateinit var viewModel: JoinPlanViewModel

    private lateinit var dataBinding: FragmentJoinPlanBinding

    private lateinit var source: SourcePage

    private var animator: ObjectAnimator? = null

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_join_plan, viewModel)
    }

    override fun initData() {
        // The view model is scoped to the activity, so any other fragment there that asks for
        // JoinPlanViewModel gets this same instance. getBindingConfig reads this lateinit field,
        // so initData must run before it.
        viewModel= ViewModelProvider(
            requireActivity(),
            JoinPlanViewModelFactory(ServiceLocator.instance.ubmRepository)
        )[JoinPlanViewModel::class.java]
    }

    private fun observeStatus(){
        // Only three state strings are acted on, and any other value is ignored. hasJoin finishes
        // the activity even when activeInfo is null; in that case the trip screen is simply not
        // opened.
        viewModel.joinState.observe(viewLifecycleOwner,{
            if("hasJoin"== it){
                val info=viewModel.activeInfo.value
                if(null!=info){
                    startActivity(TripActiveActivity.makeIntent(requireContext(),source,info))
                }
                requireActivity().finish()
            }else if("notJoin" == it){
                dataBinding.joinPlanProgress.hide()
                this.systemBarViewModel.resetStatusBarColor()
                // Once the user is known not to have joined, the page content fades from fully
                // transparent to opaque over 500 ms.
                animator=ObjectAnimator.ofFloat(dataBinding.alphaPart, "alpha",
                    0.0f, 1.0f)
                animator!!.setDuration(500);

                animator!!.start();
            }else if("failure" == it){
                // A failure closes the host activity without showing any message.
                requireActivity().finish()
            }
        })
    }

    /**
     * 监听下一步操作的信息
     */
    private fun observeInfo(){
        viewModel.refreshResult.observe(viewLifecycleOwner,{
            // A null result still finishes the activity; only a non-null result is passed on as
            // the activation info.
            if(null!=it){
                startActivity(TripActiveActivity.makeIntent(requireContext(),source,it))
            }
            requireActivity().finish()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHelper.trackEvent(requireContext(),"ubm_initiation_show")
        val params = arguments


        // Falls back to UnknownPage when there are no arguments or no source entry. The click
        // handler and the hasJoin and refreshResult branches read this field, so it must be set
        // before checkJoinState.
        source =params?.getParcelable("source") ?: SourcePage.UnknownPage

        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.joinPlanHead)

    // 从第 3 个字符起将说明文字设为高亮色
    val text=dataBinding.planText.text.toString()
        val spanText = AndroidUtils.highlightText(text, ContextCompat.getColor(requireContext(), R.color.color_4970ff), 2, text.length)
        dataBinding.planText.text=spanText
        dataBinding.joinPlanProgress.post {
            dataBinding.joinPlanProgress.show()
        }

        // The source name is sent so that the view model can report the join state through
        // joinState.
        viewModel.checkJoinState(source.getName())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentJoinPlanBinding.inflate(LayoutInflater.from(context),container,false)
        // Observers use viewLifecycleOwner, so they stop delivering once this fragment's view is
        // destroyed.
        dataBinding.setJoinPlanListener(ClickHandler(this))
        observeStatus()
        observeInfo()
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.joinPlanProgress.hide()
        // Cancels the fade only while it is running. The animator stays null when notJoin never
        // arrived.
        if(animator?.isRunning==true){
            animator?.cancel()
        }
    }



    class ClickHandler(fragment: JoinPlanFragment) {
        /**
         * The fragment is held weakly, so the binding's reference to this handler does not keep
         * the fragment reachable. A click is dropped if the fragment is already gone.
         */
        private val fragmentRef = WeakReference(fragment)

        private fun invokeOnFragment(functionName: (JoinPlanFragment) -> Unit) {
            fragmentRef.get()?.let {
                functionName(it)
            }
        }

        fun onStartClick(view: View) {
            invokeOnFragment {
                // 检测用户是否同意协议，如果否弹出提示
                if(!it.dataBinding.joinPlanBox.isChecked){
                    ToastUtils.showShort(R.string.open_plan_protocol_hint)
                    return@invokeOnFragment
                }
                // The click is only tracked after the box is ticked, so unticked attempts are not
                // counted.
                AnalyticsHelper.trackEvent(it.requireContext(),"ubm_initiation_start_click")
                it.dataBinding.joinPlanProgress.show()
                // 开始请求下一步
                it.viewModel.joinPlan(it.source.getName())
            }
        }

        fun onBrowserClick(view: View) {
            invokeOnFragment {
                // Opens ApiUrls.joinPlan in the in-app browser and does not touch the view model.
                it.startActivity(BrowserActivity.createIntent(it.requireContext(), ApiUrls.joinPlan))
            }
        }
    }
}
