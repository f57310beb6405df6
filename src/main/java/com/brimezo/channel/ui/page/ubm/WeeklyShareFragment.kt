/*
 * Shows a saved weekly image with one delete action and two share actions. initData builds the
 * view model, and onCreateView binds it and a ClickHandler into the layout. onActivityCreated then
 * copies the image path from the arguments into the view model. The click actions read that path
 * back from viewModel.imagePath and close the host activity once they have acted.
 */
package com.brimezo.channel.ui.page.ubm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import app.util.AndroidUtils
import util.FileCleaner
import com.blankj.utilcode.util.FileUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentWeeklyShareBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.umb.WeeklyShareViewModel
import com.brimezo.channel.vm.umb.WeeklyShareViewModelFactory
import com.brimezo.common.utils.share.ShareUtil
import java.io.File
import java.lang.ref.WeakReference

class WeeklyShareFragment : BaseFragment() {

    companion object {
        const val WEEKLY_IMAGE_PATH = "imagePath"
    }

    private lateinit var viewModel: WeeklyShareViewModel


    /**
     * viewModel is lateinit, so this method and onCreateView both depend on initData having run
     * first.
     */
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_weekly_share, viewModel)
    }

    override fun initData() {
        viewModel = ViewModelProvider(this, WeeklyShareViewModelFactory())
            .get(WeeklyShareViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentWeeklyShareBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            lifecycleOwner = this@WeeklyShareFragment.viewLifecycleOwner
            viewModel = this@WeeklyShareFragment.viewModel
            setListener(ClickHandler(this@WeeklyShareFragment))
            dataBinding = this
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the path is left as it was; when the key is missing, the empty-string
        // default is passed on.
        arguments?.let {
            viewModel.setImagePath(it.getString(WEEKLY_IMAGE_PATH, ""))
        }
    }

    lateinit var dataBinding: FragmentWeeklyShareBinding

    /**
     * The binding keeps this handler, but the handler holds the fragment only through a
     * WeakReference. Once the fragment is collected, clicks do nothing.
     */
    class ClickHandler(fragment: WeeklyShareFragment) {
        private val fragmentRef = WeakReference(fragment)

        // Runs the action only while the fragment is still alive
        fun runWithFragment(action: (WeeklyShareFragment) -> Unit) {
            fragmentRef.get()?.let { action(it) }
        }

        /**
         * Deletes the image file when a path is set, then finishes the activity even when the path
         * is null.
         */
        fun onDeleteClick(view: View) {
            runWithFragment {
                it.viewModel.imagePath.value?.also { imagePath ->
                    FileUtils.delete(
                        File(imagePath)
                    )
                }
                it.activity?.finish()
            }

        }

        /**
         * Clears the share directory before sharing. With a null path, no cleanup, share or finish
         * happens. It differs from onShareAlternateClick only in the boolean passed to shareImage.
         */
        fun onShareClick(view: View) {
            runWithFragment {
                it.viewModel.imagePath.value?.also { imagePath ->
                    FileCleaner.clean(AndroidUtils.getShareDir())
                    ShareUtil.getInstance().shareImage(imagePath, true)
                    it.activity?.finish()
                }
            }
        }

        fun onShareAlternateClick(view: View) {
            runWithFragment {
                it.viewModel.imagePath.value?.also { imagePath ->
                    FileCleaner.clean(AndroidUtils.getShareDir())
                    ShareUtil.getInstance().shareImage(imagePath, false)
                    it.activity?.finish()
                }
            }
        }
    }

}
