/*
 * Turns each popup result published by the trip popup view model into a launch of the matching
 * TripWindowActivity intent. getBindingConfig and onCreateView both read the lateinit viewModel,
 * so initData has to have run before either. Each resume asks the view model to check for a popup
 * again, unless the launched window's result asked to skip one resume. The identity of the last
 * handled result is kept across recreation so the same result object does not open a second
 * window.
 */
package com.brimezo.channel.vm.umb

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.TripWindowActivity
import com.brimezo.channel.vm.umb.TripResult
import java.lang.ref.WeakReference

class TripPopupFragment : BaseFragment() {

    private lateinit var viewModel: TripPopupViewModel

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Created with the fragment so it is ready for registration in onCreate; it holds only a weak
     * reference back to this fragment.
     */
    private val resultCallback = WeakResultCallback(this)

    companion object

    /**
     * Set from the popup window's result and consumed by the next onResume, which then skips one
     * checkPopup call.
     */
    internal var ignoreNextResume: Boolean = false

    /**
     * Identity hash of the last result that was turned into a launch; null until the first one is
     * handled.
     */
    private var handledPopupId: Int? = null

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_trip_popup, viewModel)
    }

    override fun initData() {
        viewModel = ViewModelProvider(this, TripPopupViewModelFactory()).get(TripPopupViewModel::class.java)
    }

    fun refreshTrips() {
        viewModel.checkPopup()
    }

    fun setActiveType(activeType: String) {
        viewModel.setActiveType(activeType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("handled_popup_id")) {
            handledPopupId = savedInstanceState.getInt("handled_popup_id")
        }
        // Registration has to happen in onCreate, before the fragment is started, as the Activity
        // Result API requires.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until a result has been handled, which is why onCreate checks
        // containsKey before reading.
        handledPopupId?.let { outState.putInt("handled_popup_id", it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.popupInfo.observe(viewLifecycleOwner) { result ->
            val resultId = System.identityHashCode(result)
            // LiveData redelivers its current value to a new view observer, so a matching identity
            // means this result already opened a window.
            if (resultId == handledPopupId) return@observe
            handledPopupId = resultId
            // Float card and drive date intents also take the active type, with an empty string
            // when it is unset; any other result opens nothing.
            val intent = when(result) {
                is TripResult.CashReward -> TripWindowActivity.cashRewardsIntent(requireContext(), result.data.reward, result.data.eventSn)
                is TripResult.FloatCard -> TripWindowActivity.floatCardIntent(requireContext(), viewModel.activeType.value ?: "", result.data.reward)
                is TripResult.DriveDate -> TripWindowActivity.driveDateIntent(requireContext(), viewModel.activeType.value ?: "", result.data.reward)
                is TripResult.RewardPoints -> TripWindowActivity.rewardPointsIntent(requireContext(), result.data.reward)
                else -> null
            }
            if (intent != null)
                launcher.launch(intent)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A set flag swallows exactly one resume and then clears itself.
        if (ignoreNextResume) {
            ignoreNextResume = false
        } else {
            viewModel.checkPopup()
        }
    }

    class WeakResultCallback(fragment: TripPopupFragment) : ActivityResultCallback<ActivityResult> {
        private val fragmentRef = WeakReference(fragment)

        override fun onActivityResult(result: ActivityResult) {
            // Returns quietly if the fragment has already been garbage-collected.
            val fragment = fragmentRef.get() ?: return
            // Only result code 100001 with an Intent payload changes the flag; a missing ignore
            // extra sets it to false.
            if (result != null && result.resultCode == 100001) {
                val data = result.data ?: return
                fragment.ignoreNextResume = data.getBooleanExtra("ignore", false)
            }
        }
    }

}
