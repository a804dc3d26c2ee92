package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.gestures.Orientation

/** Contains information about the currently displayed layout state of the Pager, like the
 *  currently displayed pages in [visiblePagesInfo] or the [pageSize]. */
interface PagerLayoutInfo {
    /** The list of [PageInfo] representing all the currently visible pages. */
    val visiblePagesInfo: List<PageInfo>

    /** The size of the viewport. */
    val viewportSize: IntSize

    /** The orientation of the Pager */
    val orientation: Orientation

    /** The padding before the content. */
    val beforeContentPadding: Int

    /** The padding after the content. */
    val afterContentPadding: Int

    /** The spacing between pages. */
    val pageSpacing: Int

    /** The size of a page. */
    val pageSize: Int

    /** Whether the layout is reversed. */
    val reverseLayout: Boolean

    /** The start offset of the layout's viewport. */
    val viewportStartOffset: Int

    /** The end offset of the layout's viewport. */
    val viewportEndOffset: Int

    /** Number of pages kept before and after the visible pages. */
    val beyondViewportPageCount: Int

    /** The position where pages settle when snapping. */
    val snapPosition: SnapPosition?
}
