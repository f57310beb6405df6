/*
 * Gson maps the JSON key activePage here; it stays null when the key is absent.
 */
package com.brimezo.channel.data.model.common

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("activePage")
    val activePage: ActivePageConfig? = null
)
