// Written for the build: the schema type CardImage, as Apollo's codegen makes it; ListingCollectionFields
// names it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class CardImage {
    companion object {
        val type: ObjectType = ObjectType.Builder("CardImage").build()
    }
}
