/*
 * Lets one thread block until another hands it a Result, with an optional timeout. complete and
 * awaitResult share the result field under one monitor, and complete wakes every waiting thread.
 */
package unnamed

import java.util.concurrent.TimeoutException

class BlockingResult<T> {
  val lock = java.lang.Object()
  var result: Result<T>? = null

  fun complete(result: Result<T>) {
    synchronized(lock) {
      this.result = result
      lock.notifyAll()
    }
  }

  /**
   * A negative ms skips waiting: it returns whatever result is already stored, or else the timeout
   * error.
   */
  fun awaitResult(ms: Long): Result<T> {
    synchronized(lock) {
      val start = System.currentTimeMillis()
      var now = start
      // A timeout of 0 waits until a result arrives.
      while (now - start < ms || ms == 0L) {
        if (result != null) {
          break
        }
        try {
          // Waits only the time left, so with ms = 500 and a wake-up after 200 ms the next wait is
          // 300 ms. The loop re-checks result, which covers wake-ups with nothing stored.
          lock.wait(if (ms == 0L) 0L else ms - (now - start))
          now = System.currentTimeMillis()
        } catch (e: InterruptedException) {
          // The interrupt is kept as the result, so later calls return the same error.
          result = Result.Error(e)
          break
        }
      }
      return result
        ?: Result.Error(TimeoutException("Lock timed out waiting $ms ms for notify."))
    }
  }
}
