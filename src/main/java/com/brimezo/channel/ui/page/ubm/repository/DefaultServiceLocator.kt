package com.brimezo.channel.ui.page.ubm.repository

/**
 * Class that provides instances of the different components that the app needs.
 */
class DefaultServiceLocator : UbmServiceLocator() {

    /**
     * Built once, on first use, and shared by every repository this locator hands out.
     */
    private val ubmApi by lazy { UbmApi.getInstance() }

    // A new repository is created on each access, sharing the lazily built api
    override val ubmRepository: UbmRepository
        get() = UbmRepository(ubmApi)

    /**
     * Calling this getter throws NotImplementedError, so only ubmRepository can be used.
     */
    override val ktRepository: UbmRepository
        get() = TODO("Not yet implemented")
}
