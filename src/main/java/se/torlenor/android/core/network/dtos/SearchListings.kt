/*
 * Holds one page of property search results: total, limit and offset describe the paging, and the
 * rest carry optional map, listing, ad, tip and article data.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.Tiles

/**
 * offset is the only var, so it alone can be reassigned after construction, and properties
 * defaulting to null may be left out when constructing in code.
 */
@JsonClass(generateAdapter = true)
data class SearchListings(
    val total: Int,
    val limit: Int,
    var offset: Int,
    val viewport: BoundingBox? = null,
    val listings: List<PropertyListing>? = null,
    val tiles: Tiles? = null,
    val adTargeting: String? = null,
    val brokerTips: List<BrokerTip>? = null,
    val toplistingAd: TopListing? = null,
    val gaPageViewCustomDimensions: List<CustomDimension>?,
    val recommendationCollections: List<RecommendationCollection>?,
    val articles: List<Article>?
)
