/*
 * Forwards every registry call to registry and runs onDispose when dispose is called.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class DisposableSaveableStateRegistry(
    val registry: SaveableStateRegistry,
    val onDispose: () -> Unit
) : SaveableStateRegistry by registry {
    fun dispose() = onDispose()
}
