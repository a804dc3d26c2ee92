package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Despite the FragmentReader name, this returns the query's own nested Listing type, not a
 * fragment-package type.
 */
object ListingFragmentReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Listing> {
  override operator fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Listing =
      GetDeactivatedBeforeOpenhousePropertyQuery.Listing.invoke(reader)
}
