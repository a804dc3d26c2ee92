/*
 * Holds the Apollo ObjectType for the GraphQL type ListingSearchForSale.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class SearchTypes {
    public companion object {
        public val operation: ObjectType = ObjectType.Builder("ListingSearchForSale").build()
    }
}
