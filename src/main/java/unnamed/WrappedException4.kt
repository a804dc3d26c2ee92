/*
 * Internal subclass of WrappedException3 whose cause defaults to null when omitted.
 */
package unnamed

internal class WrappedException(message: String, cause: Throwable? = null) : WrappedException3(message, cause)
