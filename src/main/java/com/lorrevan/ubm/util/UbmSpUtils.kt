/*
 * Wraps one private SharedPreferences file with typed put and get helpers on the companion.
 */
package com.lorrevan.ubm.util

import android.content.Context
import com.blankj.utilcode.util.Utils

class UbmSpUtils {

    companion object {

        private const val UBM_SP_KEY = "UBM_SP_KEY"
        /**
         * Created once, on first use of the companion, from the application that Utils.getApp()
         * returns.
         */
        private val sp = Utils.getApp().getSharedPreferences(UBM_SP_KEY, Context.MODE_PRIVATE)

        fun put(key: String, value: String): Boolean {
            // commit writes synchronously and returns whether it succeeded. Each put is a separate
            // edit, so two puts are not applied together.
            return sp.edit().putString(key, value).commit()
        }

        fun put(key: String, value: Long): Boolean {
            return sp.edit().putLong(key, value).commit()
        }

        fun put(key: String, value: Int): Boolean {
            return sp.edit().putInt(key, value).commit()
        }

        fun put(key: String, value: Boolean): Boolean {
            return sp.edit().putBoolean(key, value).commit()
        }

        fun getString(key: String, defaultValue: String): String {
            // getString may return null for a stored null, and the default covers that case as
            // well.
            return sp.getString(key, defaultValue) ?: defaultValue
        }

        fun getLong(key: String, default: Long): Long {
            return sp.getLong(key, default)
        }

        fun getInt(key: String, default: Int): Int {
            return sp.getInt(key, default)
        }

        fun getBoolean(key: String, default: Boolean): Boolean {
            return sp.getBoolean(key, default)
        }
    }

}
