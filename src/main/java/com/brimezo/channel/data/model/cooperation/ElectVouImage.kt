package com.brimezo.channel.data.model.cooperation

/**
 * Answer of PayApi getElectVouResImg: the address of the rendered certificate image.
 */
data class ElectVouImage(
    val imageUrl: String = ""
)
