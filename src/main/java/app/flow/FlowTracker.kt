package app.flow

import app.util.AnalyticsHelper
import com.brimezo.channel.App
import com.brimezo.channel.data.model.common.Media

/**
 * Clicks and page views of the home feed and mine tabs, sent through AnalyticsHelper with the
 * item type as event key and the item's id, name and list position as parameters.
 */
object FlowTracker {

    @JvmStatic
    fun track(type: FlowItemType, id: String?, name: String?) {
        AnalyticsHelper.trackEvent(App.instance, type.name, params(id, name))
    }

    /** An item of a list: its position goes with the media's id and title. */
    @JvmStatic
    fun track(type: FlowItemType, index: Int, media: Media) {
        val params = params(media.mediaId, media.title)
        params["index"] = index.toString()
        AnalyticsHelper.trackEvent(App.instance, type.name, params)
    }

    @JvmStatic
    fun trackPage(type: FlowItemType) {
        AnalyticsHelper.trackEvent(App.instance, type.name)
    }

    private fun params(id: String?, name: String?): HashMap<String, String> =
        hashMapOf("id" to (id ?: ""), "name" to (name ?: ""))
}
