/*
 * Wraps GraphPropertyListingItemLarge.Thumbnail3's reader-based factory as a ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail3Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail3> {
    /**
     * Delegates directly to the nested invoke, so the mapper stays reusable.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail3.invoke(responseReader)
}
