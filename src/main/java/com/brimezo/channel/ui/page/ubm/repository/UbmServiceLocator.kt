/*
 * Lazily creates a DefaultServiceLocator on the first getInstance call and returns that same
 * object afterwards; subclasses supply both repository properties.
 */
package com.brimezo.channel.ui.page.ubm.repository

/**
 * 服务定位器
 */
abstract class UbmServiceLocator {
    abstract val ubmRepository: UbmRepository
    abstract val ktRepository: UbmRepository

    companion object {
        private var instance: UbmServiceLocator? = null

        fun getInstance(): UbmServiceLocator {
            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return instance!!
        }
    }
}
