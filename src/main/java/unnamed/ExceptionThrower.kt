/*
 * Top-level helpers that each throw a standard exception with the given message. The
 * Void-returning variants can stand where a Void value is expected, and no helper returns
 * normally.
 */
package unnamed

fun throwIllegalArgument(message : String) {
    throw IllegalArgumentException(message)
}
fun throwIllegalArgumentVoid(message : String) : Void {
    throw IllegalArgumentException(message)
}


fun throwIllegalState(message : String) {
    throw IllegalStateException(message)
}
fun throwIllegalStateVoid(message : String) : Void = throw IllegalStateException(message)

fun throwIndexOutOfBounds(message: String){
    throw IndexOutOfBoundsException(message)
}
