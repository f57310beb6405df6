package com.brimezo.channel.common.jsinterface

/**
 * Something that holds listeners or other resources until release is called.
 */
interface Releasable {
    fun release()
}
