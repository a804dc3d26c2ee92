package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label1

/**
 * A null list writes no items. Elements are non-null, so each is marshalled without a check.
 */
internal object ListingLabelListWriter : Function2<List<Label1>?, ListItemWriter, Unit> {
  override operator fun invoke(list: List<Label1>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
