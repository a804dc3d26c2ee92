/*
 * Unchecked exception that carries a message and a required non-null cause.
 */
package unnamed

class WrappedRuntimeException2(message: String, cause: Throwable): RuntimeException(message, cause)
