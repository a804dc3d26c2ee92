/*
 * Groups a sizes array with a positions array; nothing here makes their lengths match.
 */
package unnamed

class SizePositionPair(
  val sizes: IntArray,
  val positions: IntArray
)
