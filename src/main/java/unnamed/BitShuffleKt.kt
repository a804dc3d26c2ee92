package unnamed

// In each 3-bit group the low bit becomes (low or high) and the high bit becomes (low and high);
// all other bits are kept.
internal fun shuffleBits(flags: Int): Int {
  val lowBits = flags and 0x12492492
  val highBits = flags and 0x24924924
  // Example: 0b100 becomes 0b010, while 0b110 stays 0b110.
  return (flags and 0xc9249249.toInt()) or
    (lowBits or (highBits shr 1)) or
      ((lowBits shl 1) and highBits)
}
