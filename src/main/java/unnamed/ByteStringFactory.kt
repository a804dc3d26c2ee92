/*
 * Wraps a byte array as a kotlinx-io ByteString through one function.
 */
package unnamed

import kotlinx.io.bytestring.ByteString

public object ByteStringFactory {
    public fun toByteString(array: ByteArray): ByteString = ByteString(array)
}
