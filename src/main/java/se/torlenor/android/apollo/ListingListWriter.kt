package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing

internal object ListingListWriter : Function2<List<Listing>?, ListItemWriter, Unit?> {
  override fun invoke(list: List<Listing>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; elements are typed non-null and written in order.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
