package unnamed

/**
 * Builds once the Apollo object type for the GraphQL type SearchProfileMatch.
 */
class SearchProfileMatchType {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("SearchProfileMatch").build()
    }
}
