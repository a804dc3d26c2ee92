/*
 * Singleton Function1 that forwards a ResponseReader to AsDeactivatedPropertyListing.invoke,
 * letting that parser be passed where a reader-to-object function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.AsDeactivatedPropertyListing

public object AsDeactivatedPropertyListingReader : Function1<ResponseReader,
    AsDeactivatedPropertyListing> {
  public override fun invoke(reader: ResponseReader): AsDeactivatedPropertyListing =
      AsDeactivatedPropertyListing.invoke(reader)
}
