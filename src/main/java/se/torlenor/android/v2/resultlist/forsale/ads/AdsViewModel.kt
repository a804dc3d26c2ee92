package se.torlenor.android.v2.resultlist.forsale.ads

import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection

/**
 * Interface for handling adding of ads and article sections to the Listings
 * See [AdsViewModelImpl]
 */
interface AdsViewModel {

    /**
     * This method places the elements in [items] accordingly
     */
    fun populateAds(
        items: MutableList<ListItem>,
        adTargeting: String?,
        articles: List<GraphArticle>,
        onArticleClicked: (String) -> Unit
    )

    /**
     * Tracks the impression of an articles section only once per section; a null item is ignored.
     */
    fun trackArticlesSectionImpression(item: ArticlesSection?, listingSearch: ListingSearch)
}
