/*
 * Reads bytes from a kotlinx-io Buffer, by default every byte currently buffered.
 */
package unnamed

import kotlinx.io.Buffer
import kotlinx.io.readByteArray as readSourceByteArray

public fun Buffer.readByteArray(count: Int = size.toInt()): ByteArray = readSourceByteArray(count)
