/*
 * Reads one byte from a kotlinx-io Segment at a given offset.
 */
package unnamed

import kotlinx.io.Segment

internal interface SegmentByteReader {
    fun byteAt(segment: Segment, offset: Int): Byte
}
