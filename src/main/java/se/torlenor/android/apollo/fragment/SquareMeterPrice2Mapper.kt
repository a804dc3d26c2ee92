/*
 * Adapts GraphPropertyListingItemLarge.SquareMeterPrice2's reader-based factory to Apollo's
 * ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice2> {
    /**
     * Holds no state, so one instance can be reused across reads.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice2.invoke(responseReader)
}
