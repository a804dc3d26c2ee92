package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarListing1

/**
 * A null list writes no items. A null element is written as a null object rather than skipped.
 */
internal object ListingSimilarListingListWriter : Function2<List<SimilarListing1?>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<SimilarListing1?>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }
}
