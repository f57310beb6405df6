/*
 * Builds a string map of year, vid and page for a paged request.
 */
package com.brimezo.channel.data.model.body

data class MyApportionmentBody(val year: String, val vid: String, val page: Int) : HashMap<String, String>() {
    init {
        put("year", year)
        put("vid", vid)
        // Page is stored as decimal text, so 3 becomes "3".
        put("page", page.toString())
    }
}
