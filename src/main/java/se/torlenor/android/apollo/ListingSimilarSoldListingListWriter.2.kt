package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingSimilarSoldListingListWriter :
  Function2<List<GetProjectUnitDetailsQuery.SimilarSoldListing1?>?,
      ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<GetProjectUnitDetailsQuery.SimilarSoldListing1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // Null elements go to writeObject as null rather than being skipped; a null list writes
    // nothing.
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
