package unnamed

import com.apollographql.apollo.api.n

class ListingCollectionItemsHolder {
    companion object {


        private val LISTING_COLLECTION_ITEMS_RESULTS : n

        fun getListingCollectionItemsQuery(): n {
            return this.LISTING_COLLECTION_ITEMS_RESULTS
        }

        /**
         * Runs once, when the companion object is first accessed.
         */
        init {
            this.LISTING_COLLECTION_ITEMS_RESULTS = n.a("ListingCollectionItemsResults").a()
        }
    }
}
