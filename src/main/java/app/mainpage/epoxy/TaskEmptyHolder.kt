/*
 * Looks up the empty-task background image and keeps the root view in view, which is stored before
 * the base bindView runs.
 */
package app.mainpage.epoxy

import android.view.View
import android.widget.ImageView
import com.brimezo.channel.R
import app.base.BaseEpoxyHolder

class TaskEmptyHolder : BaseEpoxyHolder() {
    lateinit var view: View
    val background by bind<ImageView>(R.id.image_view_task_empty_bg)

    override fun bindView(itemView: View) {
        this.view = itemView
        super.bindView(itemView)
    }
}
