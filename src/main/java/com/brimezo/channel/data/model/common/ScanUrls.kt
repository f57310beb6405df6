/*
 * Wraps a list of URL strings; urls is a var, so the whole list can be replaced.
 */
package com.brimezo.channel.data.model.common

data class ScanUrls(
    var urls: List<String> = listOf()
)
