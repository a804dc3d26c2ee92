package unnamed

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.AlignmentLine

/**
 * This interface is an extended version of [Measurable] which adds support for alignment lines.
 * It allows for explicitly requesting measure and layout.
 */
internal interface AlignmentLinesOwner : Measurable {

    val innerCoordinator: NodeCoordinator
    val alignmentLines: AlignmentLines
    /**
     * Nullable, so code walking up this chain must stop at null.
     */
    val parentAlignmentLinesOwner: AlignmentLinesOwner?
    val placeOrder: Int

    /**
     * Requests a re-measure.
     * If a layout pass is needed as well, use [requestLayout] instead.
     */
    fun requestMeasure()

    /**
     * Requests a relayout without re-measuring.
     * If a re-measure is needed as well, use [requestMeasure] instead.
     */
    fun requestLayout()

    /**
     * Recalculates all the alignment lines values and returns them.
     */
    fun calculateAlignmentLines(): Map<AlignmentLine, Int>

    /**
     * Places the layout and all of its children.
     */
    fun layoutChildren()

    /**
     * Invokes [block] for every child [AlignmentLinesOwner].
     */
    fun forEachChildAlignmentLinesOwner(block: (AlignmentLinesOwner) -> Unit)
}
