// Written for the build: compiled schema names that the selections read from ListingGraphQlConstants (declared nowhere);
// only the member the compiled notification selections need is here: the sold listing's object type.
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingGraphQlConstants {
    companion object {
        val soldPropertyListingType: ObjectType = ObjectType.Builder("SoldPropertyListing").build()
    }
}
