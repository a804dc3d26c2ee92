/*
 * Exposes the GraphQL object type named ListingRecommendationResults, built once in the companion.
 */
package unnamed

class RecommendationResultsHolder {
    companion object {
        val LISTING_RECOMMENDATION_RESULTS_TYPE =
            com.apollographql.apollo.api.ObjectType
                .a("ListingRecommendationResults")
                .a()
    }
}
