package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

/**
 * One interval of lazy layout content: its item keys, spans, content types and item content.
 */
internal class LazyIntervalContentImpl(
    override val key: ((index: Int) -> Any)?,
    val span: (LazyGridSpanScope.(itemIndex: Int) -> GridItemSpan)?,
    override val type: (index: Int) -> Any?,
    val item: @Composable LazyGridScope.(index: Int) -> Unit
) : LazyLayoutIntervalContent.Interval
