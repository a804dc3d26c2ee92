/*
 * Holds the Apollo object type named RecommendedBrokers, built once with no extra settings.
 */
package unnamed

class RecommendedBrokersType {
    companion object {
        val recommendedBrokers: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("RecommendedBrokers").build()
    }
}
