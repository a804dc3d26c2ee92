/*
 * Shorthand that raises a failure with the given message through Failures.raise and never returns
 * normally.
 */
package unnamed

internal fun fail(message: String): Nothing = Failures.raise(message)
