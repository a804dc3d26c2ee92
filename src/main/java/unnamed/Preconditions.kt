/*
 * Helpers that always throw, either IllegalArgumentException or IllegalStateException, with the
 * given message.
 */
package unnamed

fun checkArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun checkState(message: String) {
    throw IllegalStateException(message)
}
