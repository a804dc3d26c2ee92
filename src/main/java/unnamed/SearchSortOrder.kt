/*
 * Exposes an Apollo object type built under the schema name AltResultEntityNotFound.
 */
package unnamed

class SearchSortOrder {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("AltResultEntityNotFound").build()
    }
}
