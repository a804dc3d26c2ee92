/*
 * Holds the Apollo ObjectType named "RecommendedBroker" in a companion, built once.
 */
package unnamed

class RecommendedBrokerType {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("RecommendedBroker").build()
    }
}
