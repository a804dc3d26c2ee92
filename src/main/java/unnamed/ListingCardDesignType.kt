/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type ListingCardDesign.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingCardDesignType {
    companion object {
        val LISTING_CARD_DESIGN_TYPE: ObjectType =
            ObjectType.Builder("ListingCardDesign").build()
    }
}
