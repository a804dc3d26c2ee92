/*
 * Holds an immutable list of articles and one click callback that receives the tapped article's
 * position rather than the article itself. A sample instance with a single item and a no-op
 * handler is provided.
 */
package se.torlenor.android.listingdetails.listing.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State holding a list of articles and their click handler.
 */
internal data class ArticlesState(
    val articles: ImmutableList<ArticleItemState>,
    val onArticleClick: (index: Int) -> Unit,
) {
    companion object {
        val sample = ArticlesState(
            articles = persistentListOf(
                ArticleItemState(
                    title = "Köpärbararometern april: Bopris förväntiningarna stiger",
                    imageUrl = "",
                    categoryName = "Bostadsmarknaden",
                    tag = "Sponsrad",
                ),
            ),
            onArticleClick = {},
        )
    }

    /**
     * Title, category and tag are nullable, but imageUrl must always be supplied.
     */
    data class ArticleItemState(
        val title: String?,
        val imageUrl: String,
        val categoryName: String?,
        val tag: String?,
    )
}
