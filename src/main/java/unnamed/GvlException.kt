/*
 * A Throwable that carries a message, an optional cause and a fixed code of "GVLError".
 */
package unnamed

class GvlException(override val message: String, cause: Throwable?) : Throwable(message, cause) {

    val code: String = "GVLError"
}
