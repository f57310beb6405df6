/*
 * Typed pits media query that toBody turns into a PitsMediaBody map.
 */
package com.brimezo.channel.data.model.body

data class PitsMediaRequest(
    //页面名字
    val pageName: PitPage,
    val pitKeys: List<PitKey>
) {
    /**
     * Quotes each key value and wraps the joined list in brackets, so [HomeSign] gives
     * ["appActiveSign"] and an empty list gives [].
     */
    fun toBody(): PitsMediaBody {
        return PitsMediaBody(
            pageName = this.pageName.value,
            pitKeys.joinToString(
                separator = ",",
                prefix = "[",
                postfix = "]",
                transform = {
                    "\"${it.value}\""
                }
            ))
    }
}
