package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label1

internal object LabelsWriter : Function2<List<Label1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves listItemWriter untouched; elements are non-null, so each has a
    // marshaller.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
