package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

/**
 * <p>Upcoming listing in search result</p>
 */
class ListingMapper : ResponseFieldMapper<Listing> {
  /**
   * Builds one Listing per call; map never returns null despite its nullable type.
   */
  public override fun map(responseReader: ResponseReader): Listing? = Listing(responseReader)
}
