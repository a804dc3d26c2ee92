package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing

object ListingListReader : Function1<ResponseReader.ListItemReader, Listing> {
  /**
   * Each list element is read as an object through the nested ListingReader.
   */
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Listing =
      listItemReader.readObject(ListingReader)

  object ListingReader : Function1<ResponseReader, Listing> {
    override fun invoke(reader: ResponseReader): Listing = Listing.invoke(reader)
  }
}
