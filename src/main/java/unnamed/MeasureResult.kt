package unnamed
import androidx.compose.ui.layout.AlignmentLine

/**
 * The result of the measure pass of the layout: its size, its alignment lines and the
 * [placeChildren] method used during placement.
 */
interface MeasureResult {
    /**
     * Width of the measured layout.
     */
    val width: Int

    /**
     * Height of the measured layout.
     */
    val height: Int

    /**
     * Alignment lines provided by this layout, with their positions.
     */
    val alignmentLines: Map<AlignmentLine, Int>

    /**
     * Place the associated children.
     */
    fun placeChildren()

    /**
     * Can be provided to apply rulers on this layout during placement.
     */
    val rulers: (RulerPlacementScope.() -> Unit)?
        get() = null

    /**
     * Can be provided to tell whether a ruler is provided by this layout.
     */
    val isRulerProvided: ((androidx.compose.ui.layout.m) -> Boolean)?
        get() = null

    /**
     * Can be provided to apply rulers with a provider on this layout during placement.
     */
    val rulerProvider: ((RulerPlacementScope, androidx.compose.ui.layout.m) -> Unit)?
        get() = null
}
