// Written for the build: the schema type ListingImage, as Apollo's codegen makes it; compiled selections name it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingImage {
    companion object {
        val type: ObjectType = ObjectType.Builder("ListingImage").build()
    }
}
