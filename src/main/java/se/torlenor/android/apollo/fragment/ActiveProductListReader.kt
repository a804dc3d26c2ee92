package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct5

object ActiveProductListReader : Function1<ListItemReader, ActiveProduct5> {
  override fun invoke(reader: ListItemReader): ActiveProduct5 {
    // The lambda's reader shadows the list-item reader and reads the nested object's fields.
    return reader.readObject<ActiveProduct5> { reader -> ActiveProductReader(reader)
     }
  }
}
