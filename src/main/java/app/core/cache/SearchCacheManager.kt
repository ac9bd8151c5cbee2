/*
 * One shared instance serializes values to JSON strings in the app_store preferences and decodes
 * them with the class given on read.
 */
package app.core.cache

import android.content.Context
import com.google.gson.Gson
import com.vt.musicplayero.PTApplication

/**
 * The app's key-value store: each value is kept as JSON in the application's private preferences.
 */
class SearchCacheManager {
    private val gson = Gson()

    private val prefs
        get() = PTApplication.appContext.getSharedPreferences("app_store", Context.MODE_PRIVATE)

    fun <T> get(key: String, type: Class<T>, default: T): T =
        prefs.getString(key, null)?.let { gson.fromJson(it, type) } ?: default

    fun put(key: String, value: Any?) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    companion object {
        private val instance = SearchCacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
