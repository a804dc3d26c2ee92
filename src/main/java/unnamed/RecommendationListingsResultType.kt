/*
 * Holds the GraphQL object type named RecommendationListingsResult, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class RecommendationListingsResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RecommendationListingsResult").build()
    }
}
