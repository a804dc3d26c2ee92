/*
 * Supplies a lazy-list item body that renders the captured article list through Articles and
 * passes along the per-article callback. When the changed flags and the composer allow, it skips
 * the group instead. Otherwise it brackets the call with trace events, but only while tracing is
 * active.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import se.torlenor.android.articles.ui.Articles
import se.torlenor.android.domain.dtos.Article

class ArticlesItemLambda(
    private val articles: List<Article>,
    private val content: (Article, Int) -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(it: LazyItemScope, composer: Composer?, changed: Int) {
        // Skipping needs the masked flags to equal 0x10 and the composer to be skipping. For
        // example, changed 0x10 masks to 0x10 and may skip, while 0x11 masks to 0x11 and always
        // leads to Articles being called again.
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1573593511,
                    changed, -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Listing.kt:711)"
                )
            }
            Articles(this.articles, this.content, composer, 0x8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
