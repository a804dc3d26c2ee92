/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct2 by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProduct2ThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct2 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct2 =
      GraphPropertyListingItemLarge.AsThumbnailsProduct2(reader)
}
