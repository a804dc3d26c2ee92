/*
 * Wraps the companion factory of GraphPropertyListingItemLarge.Municipality3 as an Apollo
 * ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality3Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Municipality3> {
    /**
     * Builds the result from the given reader with no extra checks or state.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality3 = GraphPropertyListingItemLarge.Municipality3.Companion.invoke(responseReader)
}
