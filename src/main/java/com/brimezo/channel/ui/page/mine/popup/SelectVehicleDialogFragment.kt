/*
 * Shows a bottom sheet listing the user's vehicles and reports the outcome to whichever host
 * implements OnSelectVehicleListener. newInstance packs the list into the arguments. onAttach
 * reads the list back, picks the listener and sets the style, and onViewCreated sizes the sheet
 * and hands the list to the adapter. Every button or row tap dismisses the sheet before calling
 * the listener, if there is one.
 */
package com.brimezo.channel.ui.page.mine.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.databinding.FragmentSelectVehicleDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectVehicleDialogFragment : BottomSheetDialogFragment() {

    interface OnSelectVehicleListener {
        fun onVehicleSelected(vehicle: UserVehicle)
        fun onSelectionCancelled()
    }

    private var listener: OnSelectVehicleListener? = null
    private lateinit var vehicles: List<UserVehicle>
    private lateinit var binding: FragmentSelectVehicleDialogBinding
    /**
     * The lambda reads vehicles only when a row is tapped, after onAttach has filled it. It
     * receives the row position and looks the vehicle up by index.
     */
    private val adapter = VehicleListAdapter {
        dismiss()
        listener?.onVehicleSelected(vehicles[it])
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity wins over a parent fragment; if neither implements the interface, listener
        // stays null and outcomes are dropped.
        if (activity is OnSelectVehicleListener) {
            listener = activity as OnSelectVehicleListener
        } else if (parentFragment is OnSelectVehicleListener) {
            listener = parentFragment as OnSelectVehicleListener
        }
        // Missing arguments yield an empty list, so the sheet opens with no rows instead of
        // failing.
        vehicles = arguments?.getParcelableArrayList("key_vehicles") ?: emptyList()
        // The style has to be set before the dialog is created, and that happens after onAttach.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogRoundCorner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectVehicleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.root.apply {
            val layoutParams = layoutParams
            // Height is half the screen height, using integer division.
            layoutParams.height = ScreenUtils.getScreenHeight() / 2
            setLayoutParams(layoutParams)
        }
        binding.addVehicleButton.setOnClickListener {
            dismiss()
            // This button reports cancellation, while the close button below only dismisses
            // without notifying the listener.
            listener?.onSelectionCancelled()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.vehicleList.adapter = adapter
        adapter.submitList(vehicles)
    }

    companion object {
        private val TAG = SelectVehicleDialogFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(vehicles: List<UserVehicle>): SelectVehicleDialogFragment {
            val args = Bundle().apply {
                // Copied into an ArrayList because Bundle stores only ArrayList; the key must
                // match the one read in onAttach.
                putParcelableArrayList("key_vehicles", ArrayList(vehicles))
            }
            return SelectVehicleDialogFragment().apply {
                arguments = args
            }
        }
    }
}
