/*
 * A coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException.
 * The exception is built from time, context.delay, itself and the CoroutineLabel label if present.
 * Its debug name appends time in milliseconds.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation as ResultContinuation

class TimeoutCoroutine<U, in T: U>(
  @JvmField val time: Long, uCont: ResultContinuation<U>
) : ContinuationScopeCoroutine<T>(uCont.context, uCont), Runnable {
  override fun run() {
    cancelCoroutine(TimeoutCancellationException(time, context.delay, this, context[CoroutineLabel]?.label))
  }

  override fun nameString(): String =
          super.nameString() + "(timeMillis=$time)"
}
