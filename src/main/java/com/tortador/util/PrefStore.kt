/*
 * The app's key-value preferences: tokens, user name, category, device token, asset URL and the
 * chat cookies, kept in one private SharedPreferences file. cleanPref empties it on logout.
 */
package com.tortador.util

import android.content.Context
import android.content.SharedPreferences

class PrefStore(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * The cookie set stored under key, or null when none is stored.
     */
    fun getDataCookies(key: String): Set<String>? = prefs.getStringSet(key, null)

    fun cleanPref() {
        prefs.edit().clear().apply()
    }

    companion object {
        const val PREF_NAME = "tortador_prefs"
    }
}
