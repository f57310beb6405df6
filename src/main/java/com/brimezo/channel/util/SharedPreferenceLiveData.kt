/*
 * Exposes one SharedPreferences key as LiveData. Subclasses supply readValue. The base reads the
 * value when the LiveData becomes active, listens for changes while active, and re-reads only when
 * its own key changes.
 */
package com.brimezo.channel.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 *
Sharedpreference LiveData 实现：
把sharedpreference以liveData的形式管理起来
修改之后，可以监听到变化

1. 首先你要定一个类继承SharedPreferenceLiveData
2. 重写 readValue 方法，读取当前的值
3. 在onActive方法中注册监听，在onInactive方法中移除监听
 */

abstract class SharedPreferenceLiveData<T : Any> :
    LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * preferences, key and defaultValue must all be assigned before the LiveData becomes active,
     * or onActive throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    lateinit var key: String
    lateinit var defaultValue: T

    override fun onActive() {
        super.onActive()
        value = readValue(key, defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onInactive()
    }

    override fun onSharedPreferenceChanged(sp: SharedPreferences?, s: String?) {
        if (s == key) {
            value = readValue(key, defaultValue)
        }
    }

    abstract fun readValue(key: String, defaultValue: T): T
}
