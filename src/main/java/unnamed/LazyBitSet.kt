/*
 * Tracks which element indices of a descriptor have been marked, then hands out unmarked ones in
 * ascending order to the readIfAbsent check. Indices below 64 live in one Long; higher ones live
 * in extraBits, whose word i covers indices 64*(i+1) to 64*(i+1)+63. Bits past elementsCount are
 * set at construction, so they read as already taken. Callers mark indices as they appear, then
 * call readNextIndex repeatedly until it returns -1.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CoreFriendModuleApi

@CoreFriendModuleApi
internal class LazyBitSet(private val descriptor: SerialDescriptor, private val readIfAbsent: BinaryFunction<SerialDescriptor, Int, Boolean>) {

    /**
     * This bitset has a fast path for <= 64 elements (use [bits] as a storage) and
     * a slow path for > 64 elements (use [extraBits] as a LongArray-based storage)
     */
    private var bits: Long
    private val extraBits: LongArray

    init {
        val elementsCount = descriptor.elementsCount
        if (elementsCount <= Long.SIZE_BITS) {
            // With 10 elements, -1L shl 10 sets bits 10 to 63 and leaves 0 to 9 free; 64 needs no
            // padding, and shl by 64 would act as shl by 0 and mark everything.
            bits = if (elementsCount == Long.SIZE_BITS) 0L else -1L shl elementsCount
            extraBits = EMPTY_BITS
        } else {
            bits = 0L
            // Here all of bits 0 to 63 are real indices, so none are pre-set.
            extraBits = createBitArray(elementsCount)
        }
    }

    fun mark(index: Int) {
        if (index < Long.SIZE_BITS) {
            bits = bits or (1L shl index)
            return
        }
        markExtra(index)
    }

    fun markExtra(index: Int) {
        // (index / Long.SIZE_BITS) - 1 == (index ushr 6) - 1
        val arrayIdx = (index ushr 6) - 1
        // index mod Long.SIZE_BITS == index and 63
        val mask = 1L shl (index and (Long.SIZE_BITS - 1))
        extraBits[arrayIdx] = extraBits[arrayIdx] or mask
    }

    fun readNextFromExtra(): Int {
        for (i in extraBits.indices) {
            var word = extraBits[i]
            val offset = Long.SIZE_BITS * (i + 1)

            if (word == -1L) continue // all occupied

            do {
                val b = word.inv().countTrailingZeroBits()
                // The bit is set before the check, so an index the check rejects is not offered
                // again by this loop or by later calls.
                word = word or (1L shl b) // ensure not returned again
                val index = offset + b
                if (readIfAbsent(descriptor, index)) {
                    extraBits[i] = word
                    return index
                }
            } while (word != -1L)
            extraBits[i] = word
        }

        return -1
    }

    fun readNextIndex(): Int {
        val elementsCount = descriptor.elementsCount

        while (true) {
            val next = bits
            if (next == -1L) {
                if (elementsCount > Long.SIZE_BITS) {
                    return readNextFromExtra()
                }
                return -1
            }
            // Lowest zero bit, i.e. the smallest unmarked index below 64; if rejected, its bit
            // stays set and the loop tries the next one.
            val b = next.inv().countTrailingZeroBits()
            bits = bits or (1L shl b)
            if (readIfAbsent(descriptor, b)) {
                return b
            }
        }
    }

    fun createBitArray(s: Int): LongArray {
        // For s = 130, (129 ushr 6) gives 2 words covering 64 to 191, and -1L shl 130 shifts by
        // 130 and 63 = 2, marking 130 to 191; s = 128 gives one full word with no padding.
        val bitArray = LongArray((s - 1) ushr 6) // (s - 1) / SIZE_BITS
        if (s and (Long.SIZE_BITS - 1) != 0) {
            // s % Long.SIZE_BITS != 0
            bitArray[bitArray.lastIndex] = (-1L shl s)
        }
        return bitArray
    }

    companion object {
        private val EMPTY_BITS = LongArray(0)
    }
}
