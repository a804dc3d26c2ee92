package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each similar listing of the list, if any; null items are written as null. */
object AsProjectSimilarListingsWriter : Function2<List<GetClassicProjectByIdQuery.SimilarListing?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.SimilarListing?>?, listItemWriter: ListItemWriter) {
    // A null item still calls writeObject rather than being skipped, so the written count matches
    // the list size.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
