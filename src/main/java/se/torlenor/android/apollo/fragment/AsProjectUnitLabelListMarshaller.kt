/*
 * Writes each Label2 of a list as an object item, in list order; a null list writes nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUnitLabelListMarshaller : Function2<List<GraphPropertyListingMedium.Label2>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingMedium.Label2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
  }
  }
}
