/*
 * Reports a lazy grid's viewport figures to CountableVisibleList by reading LazyGridState on each
 * access: lines that fit the viewport, first visible index, total item count and last visible
 * index.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.singleAxisViewportSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.visibleLinesAverageMainAxisSize

public class LazyGridSnapLayoutInfo(
  private val state: LazyGridState
) : CountableVisibleList {
  // number of lines that fit into the viewport, at least one
  public override val visibleStart: Int
    get() {
      if (state.layoutInfo.visibleItemsInfo.isEmpty()) return 0

      val mainAxisSize = state.layoutInfo.singleAxisViewportSize
      val averageMainAxisSize = state.layoutInfo.visibleLinesAverageMainAxisSize()

      // A zero average would otherwise divide by zero.
      if (averageMainAxisSize == 0) return 1

      // Example: a viewport of 1000 with an average line size of 300 gives 3, while 200 over 300
      // gives 0, which is raised to 1.
      return (mainAxisSize / averageMainAxisSize).coerceAtLeast(1)
    }

  public override val visibleEnd: Int
    get() = state.firstVisibleItemIndex

  public override val itemCount: Int
    get() = state.layoutInfo.totalItemsCount

  public override val hasVisibleItems: Boolean
    get() = !state.layoutInfo.visibleItemsInfo.isEmpty()

  /**
   * Expects at least one visible item, since last() throws on an empty list; hasVisibleItems tells
   * whether one exists.
   */
  public override val selectedIndex: Int
    get() = state.layoutInfo.visibleItemsInfo.last().index
}
