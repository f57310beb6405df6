package ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel
import com.bumptech.glide.Glide

/**
 * Bottom dialog that explains the rewards of the trip tasks: a title and subtitle, then one row per
 * rule with its picture, title, description, notice and sub-description. [updateData] refills it.
 */
class ReachRulesDialog private constructor(context: Context) : Dialog(context) {

    private val titleView = TextView(context).apply {
        textSize = 17f
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
    }
    private val subTitleView = TextView(context).apply {
        textSize = 13f
        gravity = Gravity.CENTER
    }
    private val rulesLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        val padding = SizeUtils.dp2px(16f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(titleView)
            addView(subTitleView)
            addView(rulesLayout)
        }
        setContentView(ScrollView(context).apply { addView(content) })
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun updateData(rules: ReachRulesModel) {
        titleView.text = rules.title
        subTitleView.text = rules.subTitle
        rulesLayout.removeAllViews()
        val iconSize = SizeUtils.dp2px(40f)
        rules.data.orEmpty().forEach { rule ->
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(SizeUtils.dp2px(12f), 0, 0, 0)
                listOf(rule.title, rule.desc, rule.notice, rule.subDesc)
                    .filter { !it.isNullOrEmpty() }
                    .forEach { addView(TextView(context).apply { text = it }) }
            }
            val icon = ImageView(context)
            if (!rule.imageUrl.isNullOrEmpty()) {
                Glide.with(context).load(rule.imageUrl).into(icon)
            }
            rulesLayout.addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, SizeUtils.dp2px(12f), 0, 0)
                addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
                addView(texts)
            })
        }
    }

    class Builder(private val context: Context) {
        private var reachRules: ReachRulesModel? = null

        fun setReachRules(reachRules: ReachRulesModel): Builder {
            this.reachRules = reachRules
            return this
        }

        fun build(): ReachRulesDialog = ReachRulesDialog(context).apply {
            reachRules?.let { updateData(it) }
        }
    }
}
