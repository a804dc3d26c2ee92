/*
 * Reads Preference values by key as Long, once or as LiveData, and saves Preference rows.
 */
package unnamed

import androidx.work.impl.model.Preference

interface PreferenceLongDao {
    fun getLongValue(key: String): Long?

    fun observeLong(key: String): androidx.lifecycle.LiveData<Long?>

    fun save(preference: Preference)
}
