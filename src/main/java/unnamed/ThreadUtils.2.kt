/*
 * Exposes the calling thread, typed as Any, read again on each access.
 */
package unnamed

internal object ThreadUtils {
    val currentThread: Any get() = Thread.currentThread()
}
