/*
 * Private contract for writing one to four bytes into a segment starting at a given offset.
 */
package unnamed

import kotlinx.io.Segment

private interface SegmentByteWriter {
    fun write4Bytes(segment: Segment, offset: Int, b0: Byte, b1: Byte, b2: Byte, b3: Byte)

    fun write3Bytes(segment: Segment, offset: Int, b0: Byte, b1: Byte, b2: Byte)

    fun write2Bytes(segment: Segment, offset: Int, b0: Byte, b1: Byte)

    fun writeByte(segment: Segment, offset: Int, value: Byte)
}
