/*
 * Runs block only when the receiver list is non-empty, then returns the list for chaining.
 */
package com.lorrevan.ubm.manager

inline fun <T, Y : List<T>> Y.hasData(block: () -> Unit): Y {
    if (!this.isNullOrEmpty()) {
        block()
    }
    return this
}
