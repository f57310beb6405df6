/*
 * Holds the remote config for a tab screen, starting from the JSON cached in preferences and
 * replaced by a network fetch. refreshRemoteConfig posts each accepted result to remoteConfigData
 * and rewrites the cache, and activePageLiveData derives the active page from that data.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.shared.core.data.remote.RemoteConfigApi
import app.shared.core.util.HttpHelper
import app.util.JsonUtils
import app.shared.core.util.PreferenceUtils
import com.brimezo.channel.data.model.common.ActivePageConfig
import com.brimezo.channel.data.model.common.RemoteConfig

class TabFragmentVM: ViewModel() {
    private val remoteConfigData = MutableLiveData<RemoteConfig?>(loadCachedConfig())
    private val remoteConfigLiveData: LiveData<RemoteConfig?> = remoteConfigData
    /**
     * A null config falls back to the cached config's active page, and distinctUntilChanged drops
     * any value equal to the last one emitted.
     */
    val activePageLiveData: LiveData<ActivePageConfig?> =
        remoteConfigLiveData.map { it?.activePage ?: loadCachedConfig()?.activePage }.distinctUntilChanged()

    fun refreshRemoteConfig() {
        RemoteConfigApi.fetchRemoteConfig(object : HttpHelper.Callback<RemoteConfig>() {
            override fun onSuccess(status: Int, data: RemoteConfig?, message: String?) {
                // Only status 1 with data is kept, and any other reply leaves the current config
                // and the cache as they are.
                if (status == 1 && data != null) {
                    remoteConfigData.postValue(data)
                    val json = JsonUtils.toJson(data)
                    if (json != null) PreferenceUtils.saveRemoteConfigJson(json)
                }
            }
        })
    }

    private fun loadCachedConfig(): RemoteConfig? {
        val json = PreferenceUtils.getRemoteConfigJson()
        return JsonUtils.fromJson(json, RemoteConfig::class.java)
    }
}
