/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct1 by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProduct1ThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct1 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct1 =
      GraphPropertyListingItemLarge.AsThumbnailsProduct1(reader)
}
