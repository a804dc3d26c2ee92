/*
 * Implements KeyValueStorage on top of Android SharedPreferences. Every write opens an editor and
 * finishes with apply(), which updates the in-memory values at once and persists them in the
 * background. The batch methods collect all their changes in one editor, so those changes land
 * together. initialize does nothing.
 */
package unnamed

import android.content.SharedPreferences

class SharedPreferencesStore2(private val preferences: SharedPreferences) : KeyValueStorage {
    override fun hasKey(key: String): Boolean {
        return preferences.contains(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMatching(pattern: String): Map<String, String> {
        // The pattern is a key prefix, not a regex. Entries whose value is not a String are
        // dropped, which makes the unchecked cast hold.
        return preferences.all
            .filter { it.key.startsWith(pattern) && it.value is String } as Map<String, String>
    }

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun setStringSet(pattern: String, values: Set<String>) {
        val editor = preferences.edit()
        // Keys are only removed here: with pattern p_ and values {a}, stored keys p_a and p_b keep
        // p_a and drop p_b, and nothing is written for a value that has no key.
        preferences.all.keys.forEach {
            if (it.startsWith(pattern) && !values.contains(it.removePrefix(pattern))) {
                editor.remove(it)
            }
        }
        editor.apply()
    }

    override fun putAll(values: Map<String, Any>) {
        val editor = preferences.edit()
        // Values other than String or Int are skipped without notice.
        values.entries.forEach {
            if (it.value is String) {
                editor.putString(it.key, it.value as String?)
            } else if (it.value is Int) {
                editor.putInt(it.key, it.value as Int)
            }
        }
        editor.apply()
    }

    override fun deleteKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clearExceptKeys(exceptions: List<String>) {
        val editor = preferences.edit()
        preferences.all.keys.forEach {
            if (!exceptions.contains(it)) {
                editor.remove(it)
            }
        }
        editor.apply()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun initialize() {
    }
}
