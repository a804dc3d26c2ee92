package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.gestures.Orientation

/**
 * Information about the current layout of a lazy layout.
 */
internal interface LazyLayoutMeasureInfo {
    /**
     * Whether the laid out children are in reverse order.
     */
    val reverseLayout: Boolean

    /**
     * The orientation of the layout.
     */
    val orientation: Orientation

    /**
     * The before content padding in pixels.
     */
    val beforeContentPadding: Int

    /**
     * The after content padding in pixels.
     */
    val afterContentPadding: Int

    /**
     * The start offset of the layout's viewport.
     */
    val viewportStartOffset: Int

    /**
     * The end offset of the layout's viewport.
     */
    val viewportEndOffset: Int

    /**
     * The total count of items.
     */
    val totalItemsCount: Int

    /**
     * The spacing between items in the main axis in pixels.
     */
    val mainAxisItemSpacing: Int

    /**
     * The size of the viewport.
     */
    val viewportSize: IntSize

    /**
     * The maximum span.
     */
    val maxSpan: Int

    /**
     * The currently visible items.
     */
    val visibleItemsInfo: List<GridCell>
}
