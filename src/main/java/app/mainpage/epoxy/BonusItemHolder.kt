/*
 * Holds the root view and the background, title, subtitle and action views of one bonus tile,
 * storing the root in itemView before the base bindView runs.
 */
package app.mainpage.epoxy

import android.view.View
import android.widget.TextView
import com.brimezo.channel.R
import app.base.BaseEpoxyHolder

class BonusItemHolder : BaseEpoxyHolder() {
    lateinit var itemView: View
    val background by bind<View>(R.id.background)
    val title by bind<TextView>(R.id.title)
    val subTitle by bind<TextView>(R.id.subtitle)
    val action by bind<TextView>(R.id.action)

    override fun bindView(itemView: View) {
        this.itemView = itemView
        super.bindView(itemView)
    }
}
