/*
 * Stores an unsigned 16-bit value in a Short, masking with 0xFFFF so that values read as 0 to
 * 65535.
 */
package unnamed

@JvmInline
public value class UShort internal constructor(
  internal val data: Short,
) : Comparable<UShort> {
  /**
   * A stored -1 reads as 65535, so it sorts above a stored 1.
   */
  public override operator fun compareTo(other: UShort): Int = (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

  public companion object

  public override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}
