/*
 * Downloads the remote configuration for this app's version name and keeps the Android part as
 * JSON in a file under the app's files directory. The file is named after the response's source
 * key, and that key is saved in shared preferences so the newest file can be found later.
 * fetchConfig sends the request on the IO dispatcher and then calls saveConfig. getLatestConfig
 * reads the stored key and parses the file, and falls back to defaults when no key is stored.
 * getConfigFile creates the directory and file when they are missing.
 */
package com.lorrevan.ubm.data.configurable

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.lorrevan.ubm.data.model.UBMConfigAndroid
import com.lorrevan.ubm.data.model.UBMConfigWrapper
import com.lorrevan.ubm.data.upload.body.UbmConfigurableBody
import com.lorrevan.ubm.data.upload.body.toResponseResult
import com.lorrevan.ubm.net.UbmApi
import com.lorrevan.ubm.util.UbmSpUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UBMConfigManager(context: Context) {

    private val appContext = context.applicationContext
    private val gson: Gson by lazy { Gson() }

    private fun getConfigDir(): File {
        val dir = File(appContext.filesDir, "ubmConfig")
        FileUtils.createOrExistsDir(dir)
        return dir
    }

    private fun getConfigFile(fileName: String): File {
        val dir = getConfigDir()
        val file = File(dir, fileName)
        val dirPath = dir.canonicalPath + File.separator
        // A name such as "../x" resolves outside ubmConfig and fails this prefix check, and the
        // trailing separator also rejects sibling folders such as ubmConfigOld.
        require(file.canonicalPath.startsWith(dirPath)) { "Invalid config file name: $fileName" }
        FileUtils.createOrExistsFile(file)
        return file
    }

    private suspend fun saveConfig(config: UBMConfigWrapper) {
        withContext(Dispatchers.IO) {
            val configFile = getConfigFile(config.sourceKey)
            // The key is stored only after the file is written, so a failed write keeps the
            // previous key.
            val configStr = gson.toJson(config.data.android)
            configFile.writeText(configStr)
            UbmSpUtils.put(KEY_LATEST_VERSION_PATH, config.sourceKey)
            Log.d("xyz", "saveConfig, sourceKey = ${config.sourceKey}, config = $configStr")
        }
    }

    suspend fun fetchConfig() {
        UbmApi.getInstance(appContext).run {
            val response = withContext(Dispatchers.IO) {
                ubmConfig(UbmConfigurableBody(AppUtils.getAppVersionName()))
            }.toResponseResult()

            // An unsuccessful response, or one with no data, leaves the stored file and key
            // unchanged.
            if (response.isSuccessful() && response.data != null) {
                saveConfig(response.data!!)
                return
            } else {
                return
            }
        }
    }

    fun getLatestConfig(): UBMConfigAndroid {
        val version = getLatestConfigVersion()
        if (version.isEmpty()) {
            return UBMConfigAndroid()
        }
        // Throws if the stored key fails the path check; a missing or empty file yields defaults.
        val saveStr = getConfigFile(version).readText()
        return gson.fromJson(saveStr, UBMConfigAndroid::class.java) ?: UBMConfigAndroid()
    }

    fun getLatestConfigVersion(): String {
        return UbmSpUtils.getString(KEY_LATEST_VERSION_PATH, "")
    }

    companion object {
        private const val KEY_LATEST_VERSION_PATH = "latest_version_path"
    }
}
