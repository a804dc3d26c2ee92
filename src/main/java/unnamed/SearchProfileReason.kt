/*
 * Exposes the GraphQL object type named SearchProfileReason as one companion-held ObjectType.
 */
package unnamed

class SearchProfileReason {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("SearchProfileReason").build()
    }
}
