/*
 * Hosts JoinPlanFragment, which the layout places under R.id.join_plan, and hands it the launching
 * intent's extras, including the source page that makeIntent stores. The activity's own view model
 * holds no state and only backs the data binding config.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class JoinPlanActivity: BaseActivity() {
    private lateinit var viewModel: JoinPlanViewModel

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, source: SourcePage): Intent {
            val intent = Intent(context, JoinPlanActivity::class.java)
            intent.putExtra("source", source)
            return intent
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_join_plan, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(JoinPlanViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is not found or has another type, no extras are passed on; when it is
        // found, its arguments are replaced by the intent's extras.
        val fragment = supportFragmentManager.findFragmentById(R.id.join_plan)
        if (fragment is JoinPlanFragment) {
            fragment.arguments = intent?.extras
        }
    }

    class JoinPlanViewModel: ViewModel()
}
