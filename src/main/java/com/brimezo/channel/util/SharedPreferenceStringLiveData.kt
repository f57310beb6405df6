/*
 * String preference LiveData; a null from getString becomes the default, so the emitted value is
 * never null.
 */
package com.brimezo.channel.util

class SharedPreferenceStringLiveData : SharedPreferenceLiveData<String>() {
    override fun readValue(key: String, defValue: String): String {
        return preferences.getString(key, defValue) ?: defValue
    }
}
