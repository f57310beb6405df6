/*
 * A string map of query parameters that starts with t_sign and page_size as decimal text, which by
 * default are "0" and "10".
 */
package com.brimezo.channel.ui.page.mainpage.models

class RecommendQuery(
    timeSign: Long = 0L,
    pageSize: Int = 10
) : HashMap<String, String>() {

    init {
        super.put("t_sign", timeSign.toString())
        super.put("page_size", pageSize.toString())
    }
}
