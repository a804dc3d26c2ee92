package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each article of the list, if any. */
object AsProjectArticlesWriter : Function2<List<GetClassicProjectByIdQuery.Article>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.Article>?, listItemWriter: ListItemWriter) {
    // Nothing is written for a null list; each non-null article marshals itself.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
