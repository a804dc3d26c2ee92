/*
 * Forwards each registry call unchanged to the wrapped registry and adds a dispose hook that runs
 * the supplied callback.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

internal class SaveableStateRegistryWrapper(
    private val registry: SaveableStateRegistry,
    private val onDispose: () -> Unit,
) : SaveableStateRegistry {

    override fun canBeSaved(value: Any): Boolean {
        return registry.canBeSaved(value)
    }

    override fun consumeRestored(key: String): Any? {
        return registry.consumeRestored(key)
    }

    override fun performSave(): Map<String, List<Any?>> {
        return registry.performSave()
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        return registry.registerProvider(key, valueProvider)
    }

    /**
     * Leaves the wrapped registry untouched; only the callback runs, once per call.
     */
    fun dispose() {
        onDispose.invoke()
    }
}
