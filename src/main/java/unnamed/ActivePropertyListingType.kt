// Written for the build: the schema type ActivePropertyListing, as Apollo's codegen makes it; ToplistFields
// names it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class ActivePropertyListingType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ActivePropertyListing").build()
    }
}
