package com.brimezo.channel.data.model.mine

/**
 * The invite-poster share info of the mine page; image is the poster's URL.
 */
data class ShareInfo(val image: String = "")
