/*
 * Writes each Location of a list, in order, as a nested object, using that item's own marshaller
 * for its fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LocationListWriter : Function2<List<GraphListingSearch.Location>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GraphListingSearch.Location>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null and empty lists alike produce no items.
    if (list != null) for (item in list) {
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
