package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each label of the list, if any. */
object AsProjectLabelsWriter : Function2<List<GetClassicProjectByIdQuery.Label>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.Label>?, listItemWriter: ListItemWriter) {
    // Items are written in list order; an empty or null list writes none.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
