/*
 * Wraps any Throwable as a RequestIOException, keeping it as the cause.
 */
package unnamed

class CauseWrapperException(cause: Throwable) : RequestIOException(cause)
