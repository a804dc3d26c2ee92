/*
 * Pulls the listing items of one collection out of an Apollo listings query response.
 */
package se.torlenor.android.collections.data.datasource.network

import com.apollographql.apollo.api.ApolloResponse
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.converters.getListings
import unnamed.AndroidGetListingCollectionListingsQuery

class ExtractListingsFromResponse {
    suspend operator fun invoke(
        response: ApolloResponse<AndroidGetListingCollectionListingsQuery.Data>,
    ): ListingCollectionItems? {
        // A null anywhere in this chain, such as missing data or a collection that is not the
        // onListingCollection type, yields null instead of throwing.
        return response.data?.me?.listingCollection?.onListingCollection?.items?.itemsFragment?.getListings()
    }
}
