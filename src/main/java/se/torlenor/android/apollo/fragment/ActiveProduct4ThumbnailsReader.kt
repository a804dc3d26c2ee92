/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct4 by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProduct4ThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct4 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct4 =
      GraphPropertyListingItemLarge.AsThumbnailsProduct4(reader)
}
