/*
 * Int preference LiveData: reads the key via getInt with defaultValue fallback.
 */
package com.brimezo.channel.util

class SharedPreferenceIntLiveData : SharedPreferenceLiveData<Int>() {
    override fun readValue(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }
}
