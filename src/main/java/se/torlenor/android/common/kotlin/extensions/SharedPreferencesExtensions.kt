/*
 * Turns preference change callbacks into a cold flow. Each collector registers its own listener,
 * gets the current value first and then each change for its key, and repeats are dropped.
 */
package se.torlenor.android.common.kotlin.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The boolean stored under [key] (or [defaultValue]), then each new value written under it.
 */
fun SharedPreferences.booleanFlow(key: String, defaultValue: Boolean): Flow<Boolean> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
        if (changedKey == key) {
            trySend(preferences.getBoolean(key, defaultValue))
        }
    }
    // The listener is registered before the first read, so a write made between the two is still
    // delivered.
    registerOnSharedPreferenceChangeListener(listener)
    send(getBoolean(key, defaultValue))
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
