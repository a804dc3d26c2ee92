/*
 * A Throwable that carries its message and a constant DecodingError code.
 */
package unnamed

public class DecodingException(message: String) : Throwable(message) {
    public val errorCode: String = "DecodingError"
}
