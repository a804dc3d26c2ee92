/*
 * Implements PreferenceStore on SharedPreferences. Reads take a default. Each write or removal
 * opens its own editor and commits it, returning commit's success flag.
 */
package unnamed

import android.content.SharedPreferences

/**
 * [PreferenceStore] backed by [SharedPreferences]; writes are committed synchronously.
 * */
class SharedPrefsStore(
    private val preferences: SharedPreferences,
) : PreferenceStore {
    override fun getIntOrDefault(key: String, defaultVal: Int): Int {
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return preferences.getInt(key, defaultVal)
    }

    override fun putInt2(key: String, value: Int): Boolean {
        return preferences.edit().putInt(key, value).commit()
    }

    override fun getStringOrDefault(key: String, defaultVal: String): String {
        // getString is declared nullable, so the elvis falls back to defaultVal and keeps the
        // result non-null.
        return preferences.getString(key, defaultVal) ?: defaultVal
    }

    override fun putString2(key: String, value: String): Boolean {
        return preferences.edit().putString(key, value).commit()
    }

    override fun remove(key: String): Boolean {
        return preferences.edit().remove(key).commit()
    }
}
