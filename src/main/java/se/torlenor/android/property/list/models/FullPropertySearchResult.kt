/*
 * Bundles one property search result with optional extras shown alongside it: broker tips, a top
 * listing, recommendations and articles.
 */
package se.torlenor.android.property.list.models

import se.torlenor.android.core.models.BrokerTip
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.domain.deprecated.core.models.Model
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.recommendations.RecommendationsModel

/**
 * Each extra defaults to null, so an instance can be built from the search result alone.
 */
data class FullPropertySearchResult(
    val propertySearchResult: PropertySearchResult,
    val brokerTips: List<BrokerTip>? = null,
    val topListing: Property? = null,
    val recommendations: List<RecommendationsModel>? = null,
    val articles: List<Article>? = null
) : Model
