/*
 * Writes each Label3 of a possibly null list as an object item through the list item writer.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectLabelListMarshaller : Function2<List<GraphPropertyListingMedium.Label3>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingMedium.Label3>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
  }
  }
}
