/*
 * Wraps the Fragments holder nested in Thumbnail2 as an Apollo ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail2.Fragments> {
    /**
     * The return type is inferred from the delegated invoke call.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail2.Fragments.invoke(responseReader)
}
