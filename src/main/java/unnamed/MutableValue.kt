/*
 * A StateFlow whose value can be set, which is also a MutableSharedEvents, and which adds a
 * compareAndSet method.
 */
package unnamed
import kotlinx.coroutines.flow.StateFlow as ValueState

public interface MutableValue<T> : ValueState<T>, MutableSharedEvents<T> {

	public override var value: T
	public fun compareAndSet(expect: T, update: T): Boolean
}
