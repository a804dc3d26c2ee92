/*
 * Implements TextProvider, but getBytes throws NullPointerException on every call, so it never
 * returns bytes.
 */
package unnamed

public class ByteArrayProvider : TextProvider {
    override fun getBytes(): ByteArray {
        throw NullPointerException()
    }
}
