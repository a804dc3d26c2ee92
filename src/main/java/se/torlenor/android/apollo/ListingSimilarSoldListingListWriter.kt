package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarSoldListing1

/**
 * A null list writes no items. A null element goes out as a null object, so it is never dropped.
 */
internal object ListingSimilarSoldListingListWriter : Function2<List<SimilarSoldListing1?>?,
    ListItemWriter, Unit> {
  override operator fun invoke(list: List<SimilarSoldListing1?>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }
}
