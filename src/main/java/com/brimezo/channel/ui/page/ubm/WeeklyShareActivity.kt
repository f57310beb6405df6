/*
 * Hosts the weekly share screen. makeIntent puts the image path in the Intent under the fragment's
 * WEEKLY_IMAGE_PATH key. onCreate then hands all of the intent's extras to the fragment declared
 * in the layout, which reads the path from its arguments. The activity's own view model holds no
 * state and only feeds the layout's binding.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity

class WeeklyShareActivity : BaseActivity() {
    companion object {

        @JvmStatic
        fun makeIntent(context: Context, imagePath: String): Intent {
            return Intent(context, WeeklyShareActivity::class.java).apply {
                putExtra(
                    WeeklyShareFragment.WEEKLY_IMAGE_PATH,
                    imagePath
                )
            }
        }
    }

    lateinit var viewModel: WeeklyShareViewModel

    /**
     * Reads the lateinit viewModel, so initViewModel must already have run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_weekly_share, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(WeeklyShareViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val weeklyShareFragment =
            supportFragmentManager.findFragmentById(R.id.weekly_share_fragment) as WeeklyShareFragment
        weeklyShareFragment.arguments = intent.extras

    }

    class WeeklyShareViewModel : ViewModel() {

    }
}
