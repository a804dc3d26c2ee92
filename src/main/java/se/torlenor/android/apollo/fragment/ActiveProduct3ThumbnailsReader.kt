/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct3 by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProduct3ThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct3 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct3 =
      GraphPropertyListingItemLarge.AsThumbnailsProduct3(reader)
}
