/*
 * Adapts GraphPropertyListingItemLarge.Thumbnail1's reader-based factory to ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail1> {
    /**
     * Keeps no state and only delegates to the nested invoke.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail1.invoke(responseReader)
}
