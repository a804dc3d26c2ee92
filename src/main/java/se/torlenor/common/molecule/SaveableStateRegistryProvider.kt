/*
 * Bridges rememberSaveable to the AndroidX SavedStateRegistry. On first composition it reads the
 * bundle restored under the key and turns each entry back into a list of values to seed a
 * SaveableStateRegistry. While composed, it registers a provider that writes the registry's
 * current values into a fresh bundle whenever state is saved.
 */
package se.torlenor.common.molecule

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.withCompositionLocal
import androidx.savedstate.SavedStateRegistry
import java.io.Serializable

/**
 * Runs [content] with a SaveableStateRegistry whose values are kept in this SavedStateRegistry
 * under [key], so rememberSaveable inside a molecule outlives process death like a screen's state.
 */
@Composable
fun <T> SavedStateRegistry.provideSaveableStateRegistry(key: String, content: @Composable () -> T): T {
    val registry = remember(this, key) {
        // consumeRestoredStateForKey hands the bundle out only once, so remember keeps the result.
        // Each entry is read as a list because performSave yields a list per key, and a missing
        // list becomes empty.
        val restored = consumeRestoredStateForKey(key)?.let { bundle ->
            bundle.keySet().associateWith { name ->
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Parcelable>(name)?.toList() ?: emptyList<Any?>()
            }
        }
        SaveableStateRegistry(restored) { it is Parcelable || it is Serializable || it is Bundle }
    }
    DisposableEffect(this, key, registry) {
        // registerSavedStateProvider throws when the key is already taken, so any provider left
        // under it is removed first.
        unregisterSavedStateProvider(key)
        registerSavedStateProvider(key) {
            Bundle().apply {
                registry.performSave().forEach { (name, values) ->
                    @Suppress("UNCHECKED_CAST")
                    putParcelableArrayList(name, ArrayList(values) as ArrayList<Parcelable?>)
                }
            }
        }
        // Removing the provider on dispose keeps a later save from reading a registry that has
        // left composition.
        onDispose { unregisterSavedStateProvider(key) }
    }
    return withCompositionLocal(LocalSaveableStateRegistry provides registry, content)
}
