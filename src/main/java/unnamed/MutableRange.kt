/*
 * Holds a mutable start and end integer pair with a readable toString.
 */
package unnamed

internal class MutableRange(
  var start: Int,
  var end: Int,
) {
  override fun toString(): String = "MutableRange(start=$start, end=$end)"
}
