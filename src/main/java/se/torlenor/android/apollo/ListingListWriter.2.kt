package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

internal object ListingListWriter : Function2<List<Listing>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Listing>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each Listing is written through its own marshaller.
    list?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
