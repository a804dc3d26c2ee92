/*
 * Throwing helpers; only the two returning Nothing let the compiler treat code after the call as
 * unreachable.
 */
package unnamed

fun requireArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun requireState(message: String) {
    throw IllegalStateException(message)
}

fun throwState(message: String): Nothing {
    throw IllegalStateException(message)
}
