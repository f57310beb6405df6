/*
 * Immutable pair of an index and an id, compared by value.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class MainTaskExposure(val index: Int, val id: Int)
