/*
 * Maps a response to SearchUpcomingListings through the ResponseFieldMapper interface, building it
 * the same way DataReader does but as a class.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.SearchUpcomingListings

/**
 * <p>Search upcoming listings</p>
 */
class SearchUpcomingListingsMapper : ResponseFieldMapper<SearchUpcomingListings> {
  /**
   * Each call builds a new instance, and the mapper keeps no state between calls.
   */
  public override fun map(responseReader: ResponseReader): SearchUpcomingListings =
      SearchUpcomingListings(responseReader)
}
