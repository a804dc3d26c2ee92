/*
 * Writes each entry of a nullable Element list as an object through its marshaller; a null list
 * writes nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ElementListWriter : Function2<List<GraphProjectUnitResults.Element?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<GraphProjectUnitResults.Element?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
