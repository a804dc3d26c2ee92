package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

internal object ListingListReader : Function1<ResponseReader.ListItemReader, Listing> {
  /**
   * Reads one list element as an object and hands it to ListingReader.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): Listing =
      reader.readObject<Listing> {
    ListingReader(it)
  }
}
