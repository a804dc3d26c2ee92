/*
 * Computes a seeded 32-bit xxHash-style hash of a string's UTF-8 bytes. The input is consumed as
 * 16-byte stripes through mixRound into four accumulators, then as 4-byte words, then as single
 * bytes. A shift-xor-multiply avalanche finishes the hash. readIntLE supplies every little-endian
 * word, and all of the arithmetic relies on Int overflow wrapping.
 */
package unnamed

object XxHash32 {
  fun hash(value: String, seed: Int): Int {
    val bytes = value.toByteArray(Charsets.UTF_8)
    val length = bytes.size
    var index = 0
    var hash: Int

    // Inputs shorter than 16 bytes skip the accumulators. For example, an empty string gives seed
    // + 374761393, adds its length of 0, and then goes through the avalanche alone.
    if (length >= 16) {
      var v1 = seed - 1640531535 - 2048144777
      var v2 = seed - 2048144777
      var v3 = seed
      var v4 = seed + 1640531535

      while (index <= length - 16) {
        v1 = mixRound(v1, readIntLE(bytes, index))
        v2 = mixRound(v2, readIntLE(bytes, index + 4))
        v3 = mixRound(v3, readIntLE(bytes, index + 8))
        v4 = mixRound(v4, readIntLE(bytes, index + 12))
        index += 16
      }

      hash =
        v1.rotateLeft(1) +
          v2.rotateLeft(7) +
          v3.rotateLeft(12) +
          v4.rotateLeft(18)
    } else {
      hash = seed + 374761393
    }

    hash += length

    while (index <= length - 4) {
      hash += readIntLE(bytes, index) * -1028477379
      hash = hash.rotateLeft(17)
      hash *= 668265263
      index += 4
    }

    // Handles the 0 to 3 leftover bytes. A 7-byte input takes one 4-byte word step above and then
    // three byte steps here.
    while (index < length) {
      hash += (bytes[index].toInt() and 0xFF) * 374761393
      hash = hash.rotateLeft(11)
      hash *= -1640531535
      index++
    }

    hash = hash xor (hash ushr 15)
    hash *= -2048144777
    hash = hash xor (hash ushr 13)
    hash *= -1028477379
    hash = hash xor (hash ushr 16)

    return hash
  }

  fun readIntLE(
      bytes: ByteArray,
      index: Int
  ): Int = ((bytes[index].toInt() and 0xFF) or
      ((bytes[index + 1].toInt() and 0xFF) shl 8) or
      ((bytes[index + 2].toInt() and 0xFF) shl 16) or
      ((bytes[index + 3].toInt() and 0xFF) shl 24))

  fun mixRound(
      acc: Int,
      input: Int
  ): Int {
    val multiplied = input * -2048144777
    val rotated = (acc + multiplied).rotateLeft(13)
    return rotated * -1640531535
  }
}
