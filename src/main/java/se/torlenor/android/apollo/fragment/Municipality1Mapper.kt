/*
 * Adapts the reader-based factory of GraphPropertyListingItemLarge.Municipality1 to Apollo's
 * ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Municipality1> {
    /**
     * Holds no state and only forwards the reader to the companion's invoke.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality1 = GraphPropertyListingItemLarge.Municipality1.Companion.invoke(responseReader)
}
