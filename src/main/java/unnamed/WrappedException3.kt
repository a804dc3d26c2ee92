/*
 * Exception that only wraps an optional cause; with a non-null cause, its message becomes the
 * cause's toString().
 */
package unnamed

internal class WrappedException3 constructor(cause: Throwable? = null) : Exception(cause)
