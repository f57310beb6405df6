/*
 * Shows a dialog with a title, an embedded BrowserFragment and one button that only dismisses.
 * showDialog stores the title, URL and button text and then shows the dialog; onViewCreated copies
 * them into the views and hands the URL to the child fragment, which loads it once its web view
 * exists. If the normal show throws, the fragment is added with commitAllowingStateLoss instead. A
 * flag then lets a later dismiss, made while the fragment is not started, also allow state loss.
 */
package com.brimezo.channel.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentBrowserDialogBinding
import com.brimezo.channel.ui.page.browser.BrowserFragment

class BrowserDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentBrowserDialogBinding
    private lateinit var title: String
    private lateinit var url: String
    private lateinit var button: String
    /**
     * Set only by the fallback path in show; dismiss reads it to choose between
     * dismissAllowingStateLoss and dismiss.
     */
    private var allowStateLoss = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrowserDialogBinding.inflate(inflater, container, false).apply {
            onButtonClickListener = View.OnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size and background are reapplied whenever the fragment
        // becomes visible again.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = (ScreenUtils.getAppScreenHeight() * 0.7).toInt()
        dialog?.window?.attributes = params
        // A transparent decor background leaves only the inflated layout visible inside the
        // window.
        dialog?.window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run { title = getString("title")!!; url = getString("url")!!; button = getString("button")!! }
        binding.titleView.text = title
        binding.actionButton.text = button
        (childFragmentManager.findFragmentById(R.id.f_browser_fragment) as BrowserFragment).arguments = Bundle().apply { putString("param_url", url) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e : Exception) {
            allowStateLoss = true
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // The state-loss dismiss is used only when the fallback show ran and the lifecycle is
        // below STARTED.
        if (allowStateLoss && !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    fun isShowing(): Boolean {
        // Returns false before the dialog exists or after it is gone.
        return dialog?.isShowing ?: false
    }

    /**
     * Use this rather than show: title, url and button are lateinit and read in onViewCreated, so
     * showing without setting them throws UninitializedPropertyAccessException. They are kept in
     * the arguments as well, so the dialog that rotation or a process restore recreates reads them.
     */
    fun showDialog(manager: FragmentManager, title: String, url: String, button: String) {
        this.title = title
        this.url = url
        this.button = button
        arguments = Bundle().apply { putString("title", title); putString("url", url); putString("button", button) }
        show(manager, BrowserDialogFragment::class.java.javaClass.simpleName)
    }
}
