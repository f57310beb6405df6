/*
 * Hosts the trip-activation screen. Callers build its intent with makeIntent. The activity builds
 * a view model scoped to itself over several repositories and local storage, forwards its extras
 * to the embedded fragment, and then asks the view model to ensure the user is logged in.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.vm.umb.TripActiveViewModel
import com.brimezo.channel.vm.umb.TripActiveViewModelModelFactory
import locator.ServiceLocator
import session.TripRecordingPreferences
import app.trip2.TripActiveRepository
import app.util.dataStore

class TripActiveActivity : BaseActivity() {
    companion object{
        @JvmStatic
        fun makeIntent(context: Context,sourcePage: SourcePage,activeInfo: ActiveInfo): Intent {
            val intent= Intent(context,TripActiveActivity::class.java)
            // The source page goes under tripHomeSource and the activation info under
            // eventUserInfo. onCreate hands these extras to the fragment as its arguments, so the
            // fragment has to read them by these keys.
            intent.putExtra("tripHomeSource",sourcePage)
            intent.putExtra("eventUserInfo",activeInfo)
            return intent
        }
    }

    private lateinit var mViewModel: TripActiveViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_trip_active,mViewModel)
    }

    override fun initViewModel() {
        // The repository combines the ubm, pay and athena repositories from ServiceLocator with
        // the statistic and history DAOs of TripDatabase. Recording preferences are backed by this
        // context's dataStore.
        mViewModel= ViewModelProvider(
            this,
            TripActiveViewModelModelFactory(
                TripActiveRepository(
                    ServiceLocator.instance.ubmRepository,
                    ServiceLocator.instance.payRepository,
                    ServiceLocator.instance.athenaRepository,
        TripDatabase.getDatabase(this).statisticDao(), TripDatabase.getDatabase(this).historyDao()),
                TripRecordingPreferences(this.dataStore)
            ))[TripActiveViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so onCreate throws if the layout has no TripActiveFragment under
        // this id. The whole extras bundle, which may be null, becomes its arguments.
        val fragment=supportFragmentManager.findFragmentById(R.id.f_trip_active_fragment) as TripActiveFragment
        fragment.arguments=intent.extras

        mViewModel.ensureLoggedIn(this)
    }
}
