/*
 * Turns GraphPropertyListingItemLarge.SoldListing's companion factory into a ResponseFieldMapper
 * for Apollo's response reading.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SoldListingMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SoldListing> {
    /**
     * Stateless delegation, so the result depends only on the reader's current position.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.SoldListing = GraphPropertyListingItemLarge.SoldListing.Companion.invoke(responseReader)
}
