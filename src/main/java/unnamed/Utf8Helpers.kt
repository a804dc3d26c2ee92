/*
 * Gives PacketWriter a readString that reads all remaining bytes as UTF-8.
 */
package unnamed

import kotlinx.io.readString as readSourceString
import kotlinx.io.Source as PacketWriter

fun PacketWriter.readString(): String = readSourceString()
