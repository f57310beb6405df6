/*
 * Generic immutable wrapper that carries a single task value of type T.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class TaskHolder<T>(
    val task: T
)
