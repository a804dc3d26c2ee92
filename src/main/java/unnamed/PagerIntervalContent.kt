/*
 * Supplies a lazy pager layout with its content: one interval spanning every page, whose key and
 * composable content both come from the given lambdas.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composer

internal class PagerIntervalContent(
    private val pageContent: (PagerItemScope, Int, Composer, Int) -> Unit,
    private val keyProvider: (Int) -> Any,
    private val pageCount: Int
) : LazyLayoutIntervalContent<LazyLayoutItemContent>() {
    /**
     * A single interval of size pageCount, so each page index maps into the same keyProvider and
     * pageContent.
     */
    override val intervals: IntervalList<LazyLayoutItemContent> = MutableIntervalList<LazyLayoutItemContent>().apply {
        addInterval(
            pageCount,
            LazyLayoutItemContent(
                keyProvider,
                pageContent,
            )
        )
    }
}
