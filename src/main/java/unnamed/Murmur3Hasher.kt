/*
 * Computes the 32-bit MurmurHash3 of the first length bytes of data, so length must not exceed
 * data.size. Whole 4-byte little-endian blocks go through mix, and the one to three leftover bytes
 * are scrambled and folded in. After that, fmix mixes the result once the length has been xored
 * in.
 */
package unnamed

object Murmur3Hasher {

    fun hashBytes(data: ByteArray, length: Int, initialSeed: Int): Int {
        var h1 = initialSeed

        // Rounds length down to a multiple of 4; for example, length 7 gives clean 4, one block
        // and remaining 3.
        val clean = (length shr 2) shl 2
        for (i in 0 until clean / 4) {
            val k1 = readIntLe(data, i * 4)
            h1 = mix(k1, h1)
        }

        val remaining = length - clean
        var k1 = 0
        // Each branch repeats mix's block constants but skips its rotate by 13 and its ×5 add;
        // remaining 0 leaves h1 as it is.
        when (remaining) {
            3 -> {
                k1 = k1 xor ((data[clean + 2].toInt() and 0xFF) shl 16)
                k1 = k1 xor ((data[clean + 1].toInt() and 0xFF) shl 8)
                k1 = k1 xor (data[clean].toInt() and 0xFF)
                k1 *= 0xCC9E2D51.toInt()
                k1 = Integer.rotateLeft(k1, 15)
                k1 *= 0x1B873593
                h1 = h1 xor k1
            }
            2 -> {
                k1 = k1 xor ((data[clean + 1].toInt() and 0xFF) shl 8)
                k1 = k1 xor (data[clean].toInt() and 0xFF)
                k1 *= 0xCC9E2D51.toInt()
                k1 = Integer.rotateLeft(k1, 15)
                k1 *= 0x1B873593
                h1 = h1 xor k1
            }
            1 -> {
                k1 = k1 xor (data[clean].toInt() and 0xFF)
                k1 *= 0xCC9E2D51.toInt()
                k1 = Integer.rotateLeft(k1, 15)
                k1 *= 0x1B873593
                h1 = h1 xor k1
            }
        }

        return fmix(h1 xor length)
    }

    fun fmix(hash: Int): Int {
        var h = hash
        h = h xor (h ushr 16)
        h *= 0x85EBCA6B.toInt()
        h = h xor (h ushr 13)
        h *= 0xC2B2AE35.toInt()
        h = h xor (h ushr 16)
        return h
    }

    fun mix(k: Int, hash: Int): Int {
        var h1 = hash
        var k1 = k
        k1 *= 0xCC9E2D51.toInt()
        k1 = Integer.rotateLeft(k1, 15)
        k1 *= 0x1B873593
        h1 = h1 xor k1
        h1 = Integer.rotateLeft(h1, 13)
        return h1 * 5 + 0xE6546B64.toInt()
    }

    /**
     * Assembles four bytes as little endian; masking with 0xFF stops negative bytes from
     * sign-extending over the higher bits.
     */
    fun readIntLe(data: ByteArray, offset: Int): Int =
        (data[offset].toInt() and 0xFF) or
        ((data[offset + 1].toInt() and 0xFF) shl 8) or
        ((data[offset + 2].toInt() and 0xFF) shl 16) or
        ((data[offset + 3].toInt() and 0xFF) shl 24)
}
