/*
 * Line layout whose item count and per-item main-axis sizes come straight from mainAxisSizes.
 */
package unnamed

internal class FlowLineInfo2(
    val lineIndex: Int,
    val mainAxisSizes: List<Int>,
) : LineLayout {
    override fun getMainAxisSize(itemIndexInLine: Int): Int {
        return mainAxisSizes[itemIndexInLine]
    }

    override fun getItemCount(): Int {
        return mainAxisSizes.size
    }
}
