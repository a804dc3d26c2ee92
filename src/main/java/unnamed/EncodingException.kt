/*
 * Defines an internal throwable that carries a fixed error name alongside its message.
 */
package unnamed

internal class EncodingException(
    message: String
) : Throwable(message) {

    val errorName: String = "EncodingError"

}
