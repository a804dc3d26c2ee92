/*
 * Carries one page of listing search results as a value: total, limit and offset for paging,
 * listings, articles, ad targeting and analytics dimensions.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.fragment.GraphListingSearch
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.recommendations.RecommendationsModel

/**
 * Optional parts default to null, so callers may omit recommendations, top listing, broker tips
 * and viewport.
 */
data class SearchListingsResult(
    val total: Int,
    val limit: Int,
    val offset: Int,
    val listings: List<PropertyListingItem>,
    val articles: List<GraphArticle>,
    val recommendations: List<RecommendationsModel>? = null,
    val adTargeting: String,
    val topListing: PropertyListingItem? = null,
    val brokerTips: List<BrokerTipPropertyListingItem>? = null,
    val gaPageViewCustomDimensions: List<GraphCustomDimension>,
    val viewport: GraphListingSearch.BoundingBox? = null,
)
