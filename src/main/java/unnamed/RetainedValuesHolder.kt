/*
 * Implements RetainedValuesStore by forwarding value saving and consumption to a
 * ManagedRetainedValuesStore. The store's composition lifecycle is driven only through the public
 * enterComposition and exitComposition. Construction already counts as entering, so the expected
 * order is exit, then enter again, and dispose at the end.
 */
package unnamed

import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.runtime.retain.RetainedValuesStore

public class RetainedValuesHolder(
    private val store: ManagedRetainedValuesStore = ManagedRetainedValuesStore()
) : RetainedValuesStore {

    public fun isRetaining(): Boolean {
        return store.isRetainingExitedValues
    }

    public fun dispose() {
        this.store.dispose()
    }

    public fun enterComposition() {
        store.onContentEnteredComposition()
    }

    override fun consumeExitedValueOrDefault(
        key: Any?,
        defaultValue: Any?
    ): Any? {
        return store.consumeExitedValueOrDefault(key, defaultValue)
    }

    public fun exitComposition() {
        store.onContentExitComposition()
    }

    /**
     * Both lifecycle callbacks are no-ops, so composition itself never moves the store between
     * states.
     */
    override fun onContentEnteredComposition() {}

    override fun onContentExitComposition() {}

    override fun saveExitingValue(key: Any?, value: Any?) {
        store.saveExitingValue(key, value)
    }

    init {
        this.store.onContentEnteredComposition()
    }
}
