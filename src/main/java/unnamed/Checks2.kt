/*
 * Throw helpers typed Nothing, usable as expressions, for example after ?: in a return.
 */
package unnamed

internal fun requireValid(message: String?): Nothing {
    throw IllegalArgumentException(message)
}

fun requireState(message: String?): Nothing {
    throw IllegalStateException(message)
}
