/*
 * Wraps the SearchUpcomingListings constructor as a function value, so callers can build that type
 * from a ResponseReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.SearchUpcomingListings

internal object DataReader : Function1<ResponseReader, SearchUpcomingListings> {
  public override fun invoke(reader: ResponseReader): SearchUpcomingListings =
      SearchUpcomingListings(reader)
}
