/*
 * Request body whose source field defaults to "app".
 */
package com.brimezo.channel.ui.page.mainpage.models

data class MainTaskRequest(
    val source: String = "app"
)
