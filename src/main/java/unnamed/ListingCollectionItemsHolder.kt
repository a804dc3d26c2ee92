/*
 * Holds one Apollo ObjectType for ListingCollectionItemsResults, built once in the companion init
 * block and returned by its getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingCollectionItemsHolder {
    companion object {


        private val LISTING_COLLECTION_ITEMS_RESULTS : ObjectType

        fun getListingCollectionItemsQuery(): ObjectType {
            return this.LISTING_COLLECTION_ITEMS_RESULTS
        }

        init {
            this.LISTING_COLLECTION_ITEMS_RESULTS = ObjectType.Builder("ListingCollectionItemsResults").build()
        }
    }
}
