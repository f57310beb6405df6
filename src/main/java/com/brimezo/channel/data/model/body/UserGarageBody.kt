/*
 * Plain holder, not a map; userId defaults to empty and deleted to 0.
 */
package com.brimezo.channel.data.model.body

class UserGarageBody(
        val userId: String = "",
        val deleted: Int = 0
)
