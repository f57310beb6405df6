/*
 * Long preference LiveData: reads the key via getLong, falling back to defaultValue.
 */
package com.brimezo.channel.util

class SharedPreferenceLongLiveData : SharedPreferenceLiveData<Long>() {
    override fun readValue(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }
}
