/*
 * Base for a command that can be cleared, reports whether it is empty, and runs against slot
 * storage, an applier and a remember observer.
 */
package unnamed
import androidx.compose.runtime.SlotStorage

abstract class ComposerCommand : DebugPrintable() {
    abstract val isEmpty: Boolean
    val isNotEmpty get() = !isEmpty

    abstract fun clear()

    abstract fun execute(
        slotStorage: SlotStorage,
        applier: Applier<*>,
        rememberManager: ComposeLifecycleObserver,
        errorContext: ErrorContext?
    )
}
