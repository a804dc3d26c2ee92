/*
 * Adapts the listing's Thumbnail to Apollo's ResponseFieldMapper; map forwards the reader to
 * Thumbnail's companion invoke, and its return type is inferred from that call.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail> {
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail.invoke(responseReader)
}
