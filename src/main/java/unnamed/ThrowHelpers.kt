/*
 * Each top-level function throws one standard exception with the given message. The four declared
 * as Unit look returning to the compiler, while throwNoSuchElementNothing returns Nothing, so code
 * after a call to it is known to be unreachable.
 */
package unnamed

fun throwIllegalState(message: String): Unit = throw IllegalStateException(message)

fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)

fun throwIndexOutOfBounds(message: String): Unit = throw IndexOutOfBoundsException(message)

fun throwNoSuchElement(message: String): Unit = throw NoSuchElementException(message)

fun throwNoSuchElementNothing(message: String): Nothing = throw NoSuchElementException(message)
