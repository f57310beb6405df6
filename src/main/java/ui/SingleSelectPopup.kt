package ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimezo.channel.R
import com.brimezo.channel.databinding.DialogWheelSelectorBinding

/**
 * Bottom popup with a title, a wheel of the items and cancel / OK buttons; OK closes it and
 * reports the index the wheel stands on.
 */
class SingleSelectPopup(
    context: Context,
    title: String,
    items: List<String>,
    private val onSelected: (Int) -> Unit
) {

    private val binding = DialogWheelSelectorBinding.inflate(LayoutInflater.from(context))

    private val popup: PopupDialog = PopupDialog.Builder(context)
        .setView(binding.root)
        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .setFocusable(true)
        .setOutsideTouchable(true)
        .setAnimationStyle(R.style.DialogBottom)
        .create()

    init {
        binding.title.text = title
        binding.wheelView.setItems(items)
        binding.cancelBtn.setOnClickListener { popup.dismiss() }
        binding.okBtn.setOnClickListener {
            popup.dismiss()
            onSelected(binding.wheelView.selectedIndex)
        }
    }

    fun setSelectedIndex(index: Int) {
        binding.wheelView.selectedIndex = index
    }

    fun show(parent: View) {
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
