package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

class ListingFragmentsMapper : ResponseFieldMapper<Listing.Fragments> {
  /**
   * Builds Listing.Fragments from responseReader; the result is never null.
   */
  public override fun map(responseReader: ResponseReader): Listing.Fragments? =
      Listing.Fragments(responseReader)
}
