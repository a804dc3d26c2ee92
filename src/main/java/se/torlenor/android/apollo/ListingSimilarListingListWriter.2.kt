package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingSimilarListingListWriter :
  Function2<List<GetProjectUnitDetailsQuery.SimilarListing1?>?,
      ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<GetProjectUnitDetailsQuery.SimilarListing1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // Null elements go to writeObject as null rather than being skipped; a null list writes
    // nothing.
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
