package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

/**
 * An interval of [LazyLayoutIntervalContent] holding the item key factory and the item content.
 */
internal class LazyLayoutItemContent(
    override val key: (index: Int) -> Any?,
    val itemContent: @Composable nni.(index: Int) -> Unit,
) : LazyLayoutIntervalContent.a
