package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object LabelListWriter : Function2<List<GraphProjectUnit.Label>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GraphProjectUnit.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each label is written as an object through its own marshaller.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
