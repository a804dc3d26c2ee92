/*
 * Serializes a list of upcoming open houses, writing each one as an object via its own marshaller.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUnitOpenHouseListWriter:
    Function2<List<GraphPropertyListingItemLarge.UpcomingOpenHouse1>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GraphPropertyListingItemLarge.UpcomingOpenHouse1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
