/*
 * Internal exception that passes its message and optional cause directly to BaseException.
 */
package unnamed

internal class WrappedException2(message: String, cause: Throwable? = null) : BaseException(
    message = message,
    cause = cause,
)
