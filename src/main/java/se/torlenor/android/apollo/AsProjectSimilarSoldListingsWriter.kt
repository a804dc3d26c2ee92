package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each similar sold listing of the list, if any; null items are written as null. */
object AsProjectSimilarSoldListingsWriter : Function2<List<GetClassicProjectByIdQuery.SimilarSoldListing?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.SimilarSoldListing?>?, listItemWriter: ListItemWriter) {
    // The ?. admits null items; without it this nullable element type would not compile.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
