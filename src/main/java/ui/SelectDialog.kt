package ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.brimezo.channel.R
import com.brimezo.channel.databinding.DialogRadioSelectorBinding
import com.brimezo.channel.databinding.ItemRadioSelectorBinding

/**
 * Bottom popup that lists the items as radio buttons under a title, the item at selectedIndex
 * checked; choosing one closes the popup and reports its index.
 */
class SelectDialog(
    context: Context,
    title: String,
    items: List<String>,
    selectedIndex: Int,
    private val onSelected: (Int) -> Unit
) {

    private val binding = DialogRadioSelectorBinding.inflate(LayoutInflater.from(context))

    private val popup: PopupDialog = PopupDialog.Builder(context)
        .setView(binding.root)
        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .setFocusable(true)
        .setOutsideTouchable(true)
        .setAnimationStyle(R.style.DialogBottom)
        .create()

    init {
        binding.title.text = title
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, item ->
            val button = ItemRadioSelectorBinding.inflate(inflater, binding.radioGroup, false).root as RadioButton
            button.id = View.generateViewId()
            button.text = item
            binding.radioGroup.addView(button)
            button.isChecked = index == selectedIndex
            button.setOnClickListener {
                popup.dismiss()
                onSelected(index)
            }
        }
    }

    fun show(parent: View) {
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
