package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

internal object ListingReader : Function1<ResponseReader, Listing> {
  /**
   * Function form of ListingMapper; ListingListReader calls it for each element.
   */
  public override fun invoke(reader: ResponseReader): Listing = Listing(reader)
}
