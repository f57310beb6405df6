/*
 * Describes one tracked UI event: button, page, source page, event type and extra string
 * parameters, each with a default value.
 */
package app.util

import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

data class Statistic(
    val buttonId: String = "",
    val pageId: String = "",
    val buttonName: String = "",
    val sourcePage: SourcePage = SourcePage.UnknownPage,
    val action: EventType = EventType.DEFAULT,
    val customParams: Map<String, String> = emptyMap()
)
