/*
 * Defines an open internal exception carrying a message and an optional cause.
 */
package unnamed

internal open class BaseException(message: String, originalError: Throwable?) : Exception(message, originalError)
