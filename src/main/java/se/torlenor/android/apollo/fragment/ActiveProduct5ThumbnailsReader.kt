/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct5 by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProduct5ThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct5 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct5 =
      GraphPropertyListingItemLarge.AsThumbnailsProduct5(reader)
}
