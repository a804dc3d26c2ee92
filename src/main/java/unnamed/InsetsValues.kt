/*
 * Plain value holding four integer insets, one for each edge.
 */
package unnamed

data class InsetsValues(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
