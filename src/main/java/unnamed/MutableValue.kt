package unnamed
import androidx.compose.runtime.State as ValueState

/**
 * Combines ValueState and MutableSharedEvents, and makes value writable.
 */
internal interface MutableValue<T> : ValueState<T>, MutableSharedEvents<T> {

	public override var value: T
	public fun compareAndSet(expect: T, update: T): Boolean
}
