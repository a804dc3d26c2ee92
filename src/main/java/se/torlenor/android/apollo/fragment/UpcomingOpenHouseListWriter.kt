/*
 * Writes each UpcomingOpenHouse as an object via its marshaller; a null list writes nothing, and
 * being private it serves only this file.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object UpcomingOpenHouseListWriter: Function2<List<GraphPropertyListingItemLarge.UpcomingOpenHouse>?, ResponseWriter.ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GraphPropertyListingItemLarge.UpcomingOpenHouse>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller()) }
  }
}
