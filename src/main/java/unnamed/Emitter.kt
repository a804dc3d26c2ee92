/*
 * A Flow whose producers push values or errors from non-suspending calls that report acceptance as
 * a Boolean.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

public interface Emitter<T> : Flow<T> {

	public fun tryEmitError(exception: Throwable): Boolean

  public fun tryEmit(value: T): Boolean
}
