/*
 * Adapts a Preferences flow into a flow of one key's value, emitting the default whenever that key
 * is unset.
 */
package se.torlenor.android.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceCollector<T>(
    private val downstream: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key] ?: defaultValue)
    }
}
