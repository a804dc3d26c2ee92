/*
 * Reads and writes a bitCount-wide value at offset shift in an Int flag word; for example shift 2,
 * bitCount 2, value 3 matches bits 2–3 both set.
 */
package unnamed

internal
class BitField(val shift: Int, val bitCount: Int, val value: Int) {
  constructor(field: FlagFields.OptionGroup<*>, value: Int) : this(field.shift, field.bitCount, value)
  constructor(field: FlagFields.BooleanOptionGroup) : this(field, 1)
  fun matches(bits: Int) = bits ushr shift and (1 shl bitCount) - 1 == value
  fun withValue(bits: Int) = (bits and ((1 shl bitCount) - 1 shl shift).inv()) + (value shl shift)
}
