/*
 * Wraps the companion factory of GraphPropertyListingItemLarge.SoldListing1 as an Apollo
 * ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SoldListing1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SoldListing1> {
    /**
     * Forwards the reader to the companion's invoke and returns whatever it builds.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.SoldListing1 = GraphPropertyListingItemLarge.SoldListing1.Companion.invoke(responseReader)
}
