/*
 * Boolean preference LiveData: reads the key via getBoolean, falling back to defaultValue.
 */
package com.brimezo.channel.util

class SharedPreferenceBooleanLiveData : SharedPreferenceLiveData<Boolean>() {
    override fun readValue(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }
}
