/*
 * Wraps parsing of AsDeactivatedBeforeOpenHousePropertyListing in a singleton Function1, so it can
 * be passed as a reader-to-object function; invoke forwards the reader unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.AsDeactivatedBeforeOpenHousePropertyListing

public object AsDeactivatedBeforeOpenHousePropertyListingReader : Function1<ResponseReader,
    AsDeactivatedBeforeOpenHousePropertyListing> {
  public override fun invoke(reader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing =
      AsDeactivatedBeforeOpenHousePropertyListing.invoke(reader)
}
