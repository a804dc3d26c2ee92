package unnamed

/**
 * Builds once the Apollo object type describing the GraphQL type ToplistHit.
 */
internal class ToplistHitType {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("ToplistHit").build()
    }
}
