/*
 * Loads the image at backgroundUrl into the empty-task tile with Glide and sets a tap handler that
 * also records the tap. The visibility callback runs each time the view attaches to the window.
 */
package app.mainpage.epoxy

import android.view.View
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.base.BaseEpoxyModel

abstract class TaskEmptyModel : BaseEpoxyModel<TaskEmptyHolder>() {

    @set:JvmSynthetic
    lateinit var backgroundUrl: String

    lateinit var onTaskItemEmptyVisible: () -> Unit

    lateinit var onClick: (View) -> Unit

    override fun bind(holder: TaskEmptyHolder) {
        holder.background.let {
            // Glide.with(view) ties the request to that view, and loading into the same ImageView
            // replaces any earlier request.
            Glide.with(it).load(backgroundUrl).into(it)
        }
        // The local copy makes the listener keep the handler set at bind time; onClick must be set
        // before bind.
        val clickListener = onClick
        holder.view.setOnClickListener {
            clickListener.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onViewAttachedToWindow(holder: TaskEmptyHolder) {
        super.onViewAttachedToWindow(holder)
        onTaskItemEmptyVisible.invoke()
    }
}
