/*
 * Converts between a list of integers and one string of fixed-width slices, one slice per element,
 * with BitEncoding handling each slice. decodeBits is the reverse of encodeBits when both use the
 * same width.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding

object BitStringCodec {
    @Throws(WrappedException4::class)
    fun decodeBits(bitString: String, arrayLength: Int, numBitsPerElement: Int): List<Int> {
        // The string must hold exactly arrayLength slices of numBitsPerElement characters. For
        // example, 3 elements of 4 bits need 12 characters, read as [0,4), [4,8) and [8,12).
        if (bitString.length != arrayLength * numBitsPerElement) {
            val expectedLength = arrayLength * numBitsPerElement
            throw WrappedException4("Invalid bit string length: expected ${expectedLength}, got ${bitString.length}")
        } else {
            val count = arrayLength
            var offset = 0
            val list = ArrayList<Int>()
            for (i in 0 until count) {
                val startIndex = offset
                offset = offset + numBitsPerElement
                val currValue = bitString.substring(startIndex, offset)
                val element = BitEncoding.decodeInt(currValue, numBitsPerElement)
                list.add(element)
            }
            return list
        }
    }

    @Throws(BitEncodingException::class)
    fun encodeBits(values: List<Int>, numBitsPerElement: Int): String {
        val sb = StringBuilder()
        // Appends slices in list order, which is the order decodeBits reads them back.
        for (p in values) {
            val bits = BitEncoding.encodeInt(p, numBitsPerElement)
            sb.append(bits)
        }
        return sb.toString()
    }
}
