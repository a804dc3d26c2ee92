/*
 * Builds a GraphPropertyListingItemLarge.Thumbnail2 from a ResponseReader by delegating to its
 * companion invoke; the class holds no fields, so READER can be shared.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectThumbnailReader : (ResponseReader) -> GraphPropertyListingItemLarge.Thumbnail2 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Thumbnail2 = GraphPropertyListingItemLarge.Thumbnail2.invoke(reader)

    companion object {
        val READER: AsProjectThumbnailReader = AsProjectThumbnailReader()
    }
}
