/*
 * Shows a day count split into three separate digit views for hundreds, tens and units.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.databinding.ViewToEffectiveDaysBinding

class ToEffectiveDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewToEffectiveDaysBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Splits by integer division. For example, 257 gives 2, 5, 7 and 42 gives 0, 4, 2. From 1000
     * up the hundreds view gets several digits, so 1234 gives 12, 3, 4. A negative count such as
     * -42 gives 0, -4, -2.
     */
    fun setToEffectiveDays(days: Int) {
        val h = days / 100  //百位数
        val t = (days % 100) / 10  //十位数
        val u = days % 10  //个位数

        binding.planCountDownDaysHundreds.text = h.toString()
        binding.planCountDownDaysTens.text = t.toString()
        binding.planCountDownDaysUnits.text = u.toString()
    }

}
