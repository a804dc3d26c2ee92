/*
 * Turns a response reader into a thumbnail by passing the reader to the thumbnail constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitThumbnailReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Thumbnail1> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Thumbnail1 = GraphPropertyListingItemLarge.Thumbnail1(reader)
}
