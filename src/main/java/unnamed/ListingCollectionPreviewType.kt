// Written for the build: the schema type ListingCollectionPreview, as Apollo's codegen makes it; compiled
// selections name it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingCollectionPreviewType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ListingCollectionPreview").build()
    }
}
