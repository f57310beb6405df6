/*
 * String-set preference LiveData; a null from getStringSet is replaced by the default set.
 */
package com.brimezo.channel.util

class SharedPreferenceStringSetLiveData : SharedPreferenceLiveData<Set<String>>() {
    override fun readValue(key: String, defValue: Set<String>): Set<String> {
        return preferences.getStringSet(key, defValue) ?: defValue
    }
}
