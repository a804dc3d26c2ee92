/*
 * Holds the Apollo UnionType named SearchProfileSearchResult, with its member object types, as a
 * shared companion instance.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class SearchProfileHolder3 {
    companion object {
        val instance = UnionType(
            name = "SearchProfileSearchResult",
            implementationType = AltResultEntityNotFoundType.type,
            SearchProfileFilterFields.type,
            SearchProfileSource.type
        )
    }
}
