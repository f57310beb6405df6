/*
 * Hosts an arbitrary fragment, named by class string, beneath a toolbar whose colour and title
 * come from intent extras. The makeIntent overloads resolve resources into a title and colour and
 * then funnel into the CharSequence overload, which writes the four extras. onCreate reads those
 * extras into the fields, styles the toolbar from the colour's luminance, and instantiates the
 * fragment only on a first creation.
 */
package com.brimezo.channel.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityTopBarBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.vm.state.TopBarActivityVm
import java.lang.ref.WeakReference

class TopBarActivity : BaseActivity() {

    /**
     * 上空的颜色
     */
    @ColorInt
    private var topColor: Int = Color.WHITE

    /**
     * 标题
     */
    private lateinit var fragmentTitle: CharSequence

    /**
     * class
     */
    private lateinit var fragmentClazz: String

    /**
     * 参数
     */
    private var fragmentArgs: Bundle? = null

    companion object {

        /**
         * @param titleRes 顶部标题
         * @param colorRes 顶部颜色
         * @param clazz    fragment的class
         * @param args     参数
         */
        @JvmStatic
        fun makeIntent(
            context: Context, @StringRes titleRes: Int, @ColorRes colorRes: Int? = null,
            clazz: String, args: Bundle? = null
        ): Intent {
            val title = context.getString(titleRes)
            // A null colorRes passes a null colour through. The extra is then stored as null, and
            // initData falls back to Color.WHITE.
            val color = colorRes?.let { ContextCompat.getColor(context, it) }
            return makeIntent(context, title, color, clazz, args)
        }

        /**
         * @param titleRes 顶部标题
         * @param clazz    fragment的class
         * @param args     参数
         */
        @JvmStatic
        fun makeIntent(
            context: Context, @StringRes titleRes: Int,
            clazz: String, args: Bundle?
        ): Intent {
            val title = context.getString(titleRes)
            // This overload has no colour parameter and always uses R.color.white100.
            val color = ContextCompat.getColor(context, R.color.white100)
            return makeIntent(context, title, color, clazz, args)
        }

        /**
         * @param title 顶部标题
         * @param color 顶部颜色
         * @param clazz    fragment的class
         * @param args     参数
         */
        @JvmStatic
        fun makeIntent(
            context: Context, title: CharSequence, @ColorInt color: Int? = null,
            clazz: String, args: Bundle? = null
        ): Intent {
            // clazz comes after a defaulted parameter, so Kotlin callers that skip color must name
            // clazz and later arguments.
            return Intent(context, TopBarActivity::class.java).apply {
                putExtra("fragment_title", title)
                putExtra("top_color", color)
                putExtra("fragment_class", clazz)
                putExtra("fragment_args", args)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 8 is the data binding variable id of the click proxy
        return DataBindingConfig(
            R.layout.activity_top_bar,
            viewModel
        ).addBindingParam(8, BackClickProxy(this))
    }

    /**
     * The binding layer calls onBackClick. The proxy holds the activity only weakly, so a click
     * after the activity is gone does nothing.
     */
    class BackClickProxy(activity: TopBarActivity) {
        private val activityWeakReference = WeakReference(activity)
        fun onBackClick(v: View) {
            activityWeakReference.get()?.finish()
        }
    }

    private lateinit var viewModel: TopBarActivityVm
    override fun initViewModel() {
        viewModel = getActivityViewModel(TopBarActivityVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setupToolbar()
        // On recreation the fragment manager restores the fragment it already added. Loading again
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    private fun initData() {
        topColor = intent.getIntExtra("top_color", Color.WHITE)
        // Missing extras become empty strings. An empty class name later makes Class.forName
        // throw, which loadFragment catches.
        fragmentTitle = intent.getCharSequenceExtra("fragment_title") ?: ""
        fragmentClazz = intent.getStringExtra("fragment_class") ?: ""
        fragmentArgs = intent.getBundleExtra("fragment_args")
    }

    private fun setupToolbar() {
        val binding = getBinding<ActivityTopBarBinding>()

        setSupportActionBar(binding.toolbar)
        title = ""
        binding.title.text = fragmentTitle
        binding.toolbar.setBackgroundColor(topColor)
        // The toolbar counts as dark below luminance 0.5: white (1.0) gets the dark back icon and
        // black title, while black (0.0) gets the white icon and white100 title.
        val isDark = ColorUtils.calculateLuminance(topColor) < 0.5
        binding.toolbar.setNavigationIcon(if (isDark) R.drawable.ic_back_white else R.drawable.ic_back)
        binding.title.setTextColor(ContextCompat.getColor(this, if (isDark) R.color.white100 else R.color.black))

        // The status bar is transparent, so the toolbar colour shows through. The flag passed is
        // true for light toolbars.
        getSystemBarViewModel().setStatusBar(Color.TRANSPARENT, !isDark)
    }

    private fun loadFragment() {
        try {
            // The class must exist, extend Fragment and have an accessible no-argument
            // constructor. Otherwise the exception is printed and the container stays empty.
            val fragmentClass = Class.forName(fragmentClazz)
            val fragmentInstance = fragmentClass.newInstance() as Fragment
            // Arguments are attached before the transaction, so the fragment sees them from its
            // first lifecycle callback. A null bundle leaves it without arguments.
            fragmentInstance.arguments = fragmentArgs

            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragmentInstance)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
