package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each upcoming open house of the list, if any. */
object AsProjectUpcomingOpenHousesWriter : Function2<List<GetClassicProjectByIdQuery.UpcomingOpenHouse>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.UpcomingOpenHouse>?, listItemWriter: ListItemWriter) {
    // Mirrors AsProjectUpcomingOpenHouseListMapper: each item is written as one object, as it is
    // read.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
