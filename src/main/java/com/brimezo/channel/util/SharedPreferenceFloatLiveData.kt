/*
 * Float preference LiveData: reads the key via getFloat, falling back to defaultValue.
 */
package com.brimezo.channel.util

class SharedPreferenceFloatLiveData : SharedPreferenceLiveData<Float>() {
    override fun readValue(key: String, defaultValue: Float): Float {
        return preferences.getFloat(key, defaultValue)
    }
}
