/*
 * Runs a block on an executor and exposes its outcome as a ListenableFuture. The adapter's
 * completer receives either the result or any error thrown. A cancellation listener sets a flag
 * that is checked once, just before the block would start.
 */
package unnamed

import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import androidx.concurrent.futures.CallbackToFutureAdapter

public fun <T : Any> Executor.toListenableFuture(
  block: () -> T,
): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
  executeWithCallback(
    executor = this@toListenableFuture,
    block = block,
    completer = completer,
  )
}

private fun <T : Any> executeWithCallback(
  executor: Executor,
  block: () -> T,
  completer: CallbackToFutureAdapter.Completer<T>,
) {
  // The listener and the executor task both touch this flag, possibly on different threads, so it
  // is atomic.
  val isCancelled = AtomicBoolean(false)

  // Remember a cancellation so the block is skipped if it has not started yet.
  completer.addCancellationListener(
    /* runnable = */ { isCancelled.set(true) },
    /* executor = */ DirectExecutor.INSTANCE
  )

  executor.execute {
    runIfNotCancelled(isCancelled, completer, block)
  }
}

private fun <T : Any> runIfNotCancelled(
  isCancelled: AtomicBoolean,
  completer: CallbackToFutureAdapter.Completer<T>,
  block: () -> T,
) {
  // A cancellation that arrives after this check does not stop a block that is already running;
  // its later set cannot complete an already-cancelled future.
  if (isCancelled.get()) return

  try {
    val result = block()
    completer.set(result)
  } catch (t: Throwable) {
    completer.setException(t)
  }
}
