/*
 * Runs block on the receiver only when it is a T, otherwise does nothing.
 */
package com.brimezo.channel.data.model.mainpage

// 类型匹配时才执行 block
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    if (this is T) {
        block()
    }
}
