package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LabelListWriter : (List<GraphPropertyListingMedium.Label>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(items: List<GraphPropertyListingMedium.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; each label is written as one object, in list order.
    items?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
