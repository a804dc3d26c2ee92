/*
 * Wraps another sink so that IOExceptions from write, flush and close go to a callback instead of
 * the caller. Once any call has failed, later writes are dropped rather than forwarded.
 */
package unnamed

import java.io.IOException

import okio.Buffer
import okio.Timeout

internal class ExceptionSwallowingSink(
  private val delegate: zom,
  private val onException: (IOException) -> Unit,
) : zom {

  private var hasErrors = false

  override fun write(source: Buffer, byteCount: Long) {
    if (hasErrors) {
      // Skipping still consumes byteCount bytes from source, just as a successful write would.
      source.skip(byteCount)
      return
    }
    try {
      delegate.write(source, byteCount)
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }

  override fun flush() {
    try {
      delegate.flush()
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }

  override fun timeout(): Timeout = delegate.timeout()

  override fun close() {
    try {
      delegate.close()
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }
}
