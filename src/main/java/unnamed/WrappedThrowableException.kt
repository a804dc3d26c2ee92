/*
 * Wraps any Throwable in an Exception, keeping it as the cause.
 */
package unnamed

class WrappedThrowableException(cause: Throwable) : Exception(cause)
