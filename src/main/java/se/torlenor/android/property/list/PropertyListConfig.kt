/*
 * Persists the enabled list features in SharedPreferences as a string set, shared app-wide as a
 * singleton.
 */
package se.torlenor.android.property.list

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyListConfig @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * List of features we want to enable.
     */
    var enabledFeatures : List<String>
        get() = sharedPreferences.getStringSet(ENABLED_FEATURES_LIST, emptySet())?.toList() ?: emptyList()
        set(list) {
            // Stored as a set, so duplicates are dropped and the getter's order is not guaranteed.
            // apply() writes asynchronously.
            sharedPreferences.edit().putStringSet(ENABLED_FEATURES_LIST, list.toSet()).apply()
        }

    companion object {
        const val ENABLED_FEATURES_LIST = "property.list.features"
    }
}
