/*
 * Lets Apollo readers build GraphPropertyListingItemLarge.Thumbnail2 through the
 * ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail2> {
    /**
     * Forwards the reader to the nested invoke operator with no extra state.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail2.invoke(responseReader)
}
