/*
 * Turns single SharedPreferences entries into flows that emit the current value on collection and
 * again on each change of that key. Each typed helper passes its getter to observePreference. That
 * function registers a change listener inside callbackFlow and unregisters it when collection
 * stops.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeBoolean(
    key: String,
    defValue: Boolean,
): Flow<Boolean> = observePreference(key, defValue, this::getBoolean)


fun SharedPreferences.observeInt(
    key: String,
    defValue: Int,
): Flow<Int> = observePreference(key, defValue, this::getInt)


fun SharedPreferences.observeLong(
    key: String,
    defValue: Long,
): Flow<Long> = observePreference(key, defValue, this::getLong)


/**
 * The lambda ignores its parameters and reads the captured key and defValue.
 */
fun SharedPreferences.observeString(
    key: String,
    defValue: String,
): Flow<String> = observePreference(key, defValue) { _: String, _: String -> getString(key, defValue)!! }


fun <T, D> SharedPreferences.observePreference(
    key: String,
    defValue: D,
    getter: (key: String, defValue: D) -> T,
): Flow<T> =
    callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) {
                    // Changes to other keys are ignored; the value is re-read through the getter,
                    // not taken from the callback.
                    trySendBlocking(getter(key, defValue))
                }
            }

        // Registering before the first read means a change made between the read and the
        // registration is not missed.
        registerOnSharedPreferenceChangeListener(listener)

        // Send current value
        trySendBlocking(getter(key, defValue))

        // SharedPreferences keeps listeners weakly, so this capture keeps the listener alive until
        // the flow closes.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
