/*
 * Maps recommendation collections from the GraphQL API into a SearchRecommendationsModel. Each
 * recommendation becomes a Recommendation DTO with its search converted and its sort stored by
 * enum name.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.fragment.GraphRecommendation
import se.torlenor.android.apollo.fragment.GraphRecommendationCollection
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.recommendations.SearchRecommendationsModel

fun GraphRecommendationCollection.resolveSearchRecommendation(): SearchRecommendationsModel {
    return SearchRecommendationsModel(
        title = this.title,
        recommendations = this.recommendations.toDtoRecommendations(),
    )
}

/**
 * Stores sort as the enum constant's name string, not the enum itself.
 */
private fun GraphRecommendation.toDtoRecommendation(): Recommendation {
    return Recommendation(
        title = this.title,
        subtitle = this.subtitle,
        search = this.search.fragments.graphListingSearch.toDtoListingSearch(),
        sort = this.sort.name,
        trackingIdentifier = this.trackingIdentifier,
    )
}

/**
 * Drops null entries, and entries without a recommendation fragment, instead of failing, so the
 * result can be shorter than the input.
 */
fun List<GraphRecommendationCollection.Recommendation?>.toDtoRecommendations(): List<Recommendation> {
    return this.mapNotNull {
        it?.fragments?.graphRecommendation?.toDtoRecommendation()
    }
}
