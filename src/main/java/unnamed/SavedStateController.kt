package unnamed

import android.os.Bundle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.internal.SavedStateRegistryImpl

/**
 * Controls a [SavedStateRegistry] backed by a [SavedStateRegistryImpl].
 */
public class SavedStateController private constructor(private val registry: SavedStateRegistryImpl) {

    /**
     * Instance of [SavedStateRegistry].
     */
    public val savedStateRegistry: SavedStateRegistry = SavedStateRegistry(registry)

    /**
     * Attaches the registry.
     */
    public fun performAttach(): Unit = registry.performAttach()

    /**
     * Restores the registry from [savedState].
     */
    public fun performRestore(savedState: Bundle?): Unit = registry.performRestore(savedState)

    /**
     * Saves the registry into [outBundle].
     */
    public fun performSave(outBundle: Bundle): Unit = registry.performSave(outBundle)

    /**
     * The constructor is private, so instances come only from create.
     */
    public companion object {
        /**
         * Create a [SavedStateController] instance for the provided owner.
         */
        @JvmStatic
        public fun create(owner: SavedStateRegistryOwner): SavedStateController {
            // The registry is given a callback that adds a Recreator observer to the owner's
            // lifecycle.
            val registry = SavedStateRegistryImpl(owner) { registerRecreator(owner) }
            return SavedStateController(registry)
        }

        private fun registerRecreator(owner: SavedStateRegistryOwner) {
            // Each call adds another observer, so this should run only once per owner.
            owner.lifecycle.addObserver(Recreator(owner))
        }
    }
}
