/*
 * Wraps an Int as a layout mode whose equality and hash use only that Int.
 */
package unnamed

class LayoutMode(
  val value: Int,
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      if (other.javaClass != LayoutMode::class.java) return false

      other as LayoutMode
      return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  /**
   * Equality is by value, so any LayoutMode(0) prints TABLETOP. Every other value prints UNKNOWN.
   */
  override fun toString(): String = when (this) {
      TABLETOP -> "TABLETOP"
      else -> "UNKNOWN"
  }

  companion object {
      val TABLETOP = LayoutMode(0)
  }
}
