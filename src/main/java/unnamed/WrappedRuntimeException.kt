/*
 * Unchecked exception that carries a message and an optional cause, which is null by default.
 */
package unnamed

internal class WrappedRuntimeException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
