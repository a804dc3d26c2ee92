/*
 * Adapts the thumbnail fragments holder to Apollo's ResponseFieldMapper; map's return type is
 * inferred from the holder's companion invoke, which receives the reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailFragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail.Fragments> {
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail.Fragments.invoke(responseReader)
}
