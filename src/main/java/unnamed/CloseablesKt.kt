/*
 * Closes a nullable resource; after an earlier error, a close failure is attached to that error as
 * suppressed, not thrown.
 */
package unnamed

import java.io.Closeable

internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            ThrowableUtils2.addSuppressedException(cause, closeException)
        }
}
