/*
 * Holds the wanted status-bar and navigation-bar colors, light flags and bar visibility as
 * LiveData that a screen observes to style its system bars. Each setter posts to a private
 * MutableLiveData, and the public streams pass values through distinctUntilChanged, so an
 * identical value posted twice is delivered once. The constructor arguments seed the first values,
 * and a null seed is stored as is.
 */
package com.brimezo.channel.vm.state

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

class SystemBarViewModel(
        statusBarColor: Int? = null,
        statusBarLight: Boolean? = null,
        navigationBarColor: Int? = null,
        navigationBarLight: Boolean? = null
) : ViewModel() {

    private val statusBarColorData = MutableLiveData<Int?>(statusBarColor)
    val statusBarColorLiveData = statusBarColorData.distinctUntilChanged()
    private val statusBarLightData = MutableLiveData<Boolean?>(statusBarLight)
    val statusBarLightLiveData = statusBarLightData.distinctUntilChanged()

    private val navigationBarColorData = MutableLiveData<Int?>(navigationBarColor)
    val navigationBarColorLiveData = navigationBarColorData.distinctUntilChanged()
    private val navigationBarLightData = MutableLiveData<Boolean?>(navigationBarLight)
    val navigationBarLightLiveData = navigationBarLightData.distinctUntilChanged()
    /**
     * Starts as null, which is distinct from both shown (true) and hidden (false).
     */
    private val systemBarVisibleData = MutableLiveData<Boolean?>(null)
    val systemBarVisibleLiveData = systemBarVisibleData.distinctUntilChanged()

    fun hideSystemBar() {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // handles them, only the last one is delivered.
        systemBarVisibleData.postValue(false)
    }

    fun showSystemBar() {
        systemBarVisibleData.postValue(true)
    }

    fun setNavigationBarColor(@ColorInt color: Int) {
        navigationBarColorData.postValue(color)
    }

    fun setNavigationBarLight(light: Boolean) {
        navigationBarLightData.postValue(light)
    }

    /**
     * Only the color is reset; the navigation light flag keeps its last value.
     */
    fun resetNavigationBarColor() {
        navigationBarColorData.postValue(Color.TRANSPARENT)
    }

    fun resetStatusBar() {
        // Resets to a black bar with light set to false, whereas resetStatusBarColor below uses
        // transparent.
        statusBarColorData.postValue(Color.BLACK)
        statusBarLightData.postValue(false)
    }

    fun setStatusBarColor(@ColorInt color: Int) {
        statusBarColorData.postValue(color)
    }

    /**
     * The Dark and Light variants set the color and force the light flag to false or true;
     * setStatusBarColor leaves the flag unchanged.
     */
    fun setStatusBarColorDark(@ColorInt color: Int) {
        statusBarColorData.postValue(color)
        statusBarLightData.postValue(false)
    }

    fun setStatusBarColorLight(@ColorInt color: Int) {
        statusBarColorData.postValue(color)
        statusBarLightData.postValue(true)
    }

    fun setStatusBarLight(light: Boolean) {
        statusBarLightData.postValue(light)
    }

    fun resetStatusBarColor() {
        statusBarColorData.postValue(Color.TRANSPARENT)
        statusBarLightData.postValue(false)
    }

    fun setStatusBar(@ColorInt color: Int, light: Boolean) {
        statusBarColorData.postValue(color)
        statusBarLightData.postValue(light)
    }
}
