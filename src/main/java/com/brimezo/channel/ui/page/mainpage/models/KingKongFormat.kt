/*
 * Splits a media list into consecutive pages of chunkSize items, with the last page holding
 * whatever is left.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.data.model.common.Media

/**
 * 金刚区数据格式化
 */
fun List<Media>.toKingKongList(chunkSize:Int): List<List<Media>> {
    val result = mutableListOf<List<Media>>()
    // Rounds up: 10 items with chunkSize 4 give 3 pages, [0,4), [4,8) and [8,10). An empty list
    // gives no pages.
    val pageCount = Math.ceil(this.size * 1.0 / chunkSize).toInt()
    for (i in 0 until pageCount) {
        val start = i * chunkSize
        val end = (start + chunkSize).coerceAtMost(size)
        // subList returns views of the receiver, not copies.
        val data = this.subList(start, end)
        result.add(data)
    }
    return result
}
