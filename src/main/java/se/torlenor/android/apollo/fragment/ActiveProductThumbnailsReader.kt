/*
 * A stateless function object that turns a ResponseReader into an AsThumbnailsProduct by handing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActiveProductThumbnailsReader : (ResponseReader) -> GraphPropertyListingItemLarge.AsThumbnailsProduct {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct =
      GraphPropertyListingItemLarge.AsThumbnailsProduct(reader)
}
