/*
 * An exception that carries a type string, with its message converted to a String or left null.
 */
package unnamed

abstract class TypedException(val type: String, errorMessage: CharSequence?) :
    Exception(errorMessage?.toString()) {
    companion object Factory {
        fun create(msg: String): TypedException {
            return MessageException2(msg)
        }
    }
}
