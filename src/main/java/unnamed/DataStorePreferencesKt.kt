/*
 * Reads a preference, returning defaultValue when the key holds nothing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

public fun <T> Preferences.getOrDefault(key: Preferences.Key<T>, defaultValue: T): T = (this[key] ?: defaultValue)
