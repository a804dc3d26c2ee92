package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object UpcomingOpenHouseListWriter : Function2<List<GraphProjectUnit.UpcomingOpenHouse>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GraphProjectUnit.UpcomingOpenHouse>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each open house is written as an object through its own
    // marshaller.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
