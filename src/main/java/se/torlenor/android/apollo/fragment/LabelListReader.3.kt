package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label5

object LabelListReader : Function1<ListItemReader, Label5> {
  override fun invoke(reader: ListItemReader): Label5 {
    // The lambda's reader shadows the list-item reader and reads one label.
    return reader.readObject<Label5> { reader -> LabelReader(reader) }
  }
}
