/*
 * Adapts the AsActivePropertyListing parser into a Kotlin function value, so it can be passed
 * wherever a (ResponseReader) -> AsActivePropertyListing is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.AsActivePropertyListing

public object AsActivePropertyListingReader : Function1<ResponseReader, AsActivePropertyListing>
    {
  public override fun invoke(reader: ResponseReader): AsActivePropertyListing =
      AsActivePropertyListing.invoke(reader)
}
