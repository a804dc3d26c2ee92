/*
 * Holds the column widths, row heights, total size and pixel gaps of a grid layout.
 */
package unnamed

internal class GridLayoutMetrics(
    val columnWidths: IntArray,
    val rowHeights: IntArray,
    val totalWidth: Int,
    val totalHeight: Int,
    val columnGapPx: Int,
    val rowGapPx: Int
)
