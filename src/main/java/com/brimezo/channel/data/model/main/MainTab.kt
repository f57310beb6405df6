/*
 * Describes one main-screen tab read from JSON under the annotated keys, with fallback colors for
 * when the configured hex strings cannot be parsed.
 */
package com.brimezo.channel.data.model.main

import app.util.ColorParser
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance without arguments and missing keys
 * keep these values.
 */
data class MainTab(
    @SerializedName("type")
    val type: String = "",

    @SerializedName("weburl")
    val url: String = "", // 对应web打开的地址

    @SerializedName("title")
    val label: String = "", // 标签题

    @SerializedName("img")
    val iconUrl: String = "", // 图标url

    @SerializedName("selectImg")
    val selectedIconUrl: String = "", // 选中的图标url

    @SerializedName("titleColor")
    val labelColor: String = "#d9000000", // 标签题色值

    @SerializedName("selectTitleColor")
    val selectedLabelColor: String = "#ffff7918", // 选中，标签题色值

    var labelRes: Int = 0,
    var iconRes: Int = 0,
    var selectedIconRes: Int = 0,
){

    /**
     * A malformed labelColor yields the int form of the field's own default, so bad and absent
     * values render alike.
     */
    fun getLabelColorInt(): Int {
        // #d9000000
        return ColorParser.parseColorOrDefault(labelColor, 0xd9000000.toInt())
    }

    /**
     * Same fallback rule as the label color, using the selected default.
     */
    fun getSelectedLabelColorInt(): Int {
        // #ffff7918
        return ColorParser.parseColorOrDefault(selectedLabelColor,0xffff7918.toInt())
    }

}
