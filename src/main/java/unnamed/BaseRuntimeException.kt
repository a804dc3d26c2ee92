/*
 * Sealed base for unchecked exceptions with optional message and cause.
 */
package unnamed

sealed class BaseRuntimeException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
