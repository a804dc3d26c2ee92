/*
 * Throws IllegalStateException with the message; returning Nothing ends the caller's flow.
 */
package unnamed

fun fail(message: String): Nothing {
    throw IllegalStateException(message)
}
