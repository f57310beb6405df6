/*
 * Holds a single integer flag, 0 by default, with constructor overloads for Java callers.
 */
package com.brimezo.channel.common.jsapi.js2native

data class ScanEventParams @JvmOverloads constructor(
    /**
     * 是否由native处理数据
     * 1: native处理
     * 0: h5/js自行处理
     */
    val nativeHandleable: Int = 0
)
