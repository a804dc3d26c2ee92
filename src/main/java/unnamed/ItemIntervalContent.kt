/*
 * Describes one interval of a lazy layout. Keys and content types come from per-index factories,
 * while spanFactory and itemContent are kept for the layout to read for each item.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
internal class ItemIntervalContent(
    private val keyFactory: ((index: Int) -> Any)?,
    private val typeFactory: (index: Int) -> Any,
    val spanFactory: (index: Int) -> ItemSpan,
    val itemContent: @Composable ItemScope.(index: Int) -> Unit
) : LazyLayoutIntervalContent.Interval {
    /**
     * A null keyFactory is passed straight through, leaving the interval's items without custom
     * keys.
     */
    override val key: ((index: Int) -> Any)? get() = keyFactory
    override val type: (index: Int) -> Any get() = typeFactory
}
