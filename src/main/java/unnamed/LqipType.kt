// Written for the build: the schema type of ListingImage.lqip, as Apollo's codegen makes it;
// ListingImageTypeCondition names it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class LqipType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Lqip").build()
    }
}
