package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class UpcomingOpenHouseListReader : Function1<ResponseReader.ListItemReader, GraphProjectUnit.UpcomingOpenHouse> {
  /**
   * Every list entry is read as an object and built by UpcomingOpenHouseReader.instance, one per
   * item.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GraphProjectUnit.UpcomingOpenHouse =
      reader.readObject<GraphProjectUnit.UpcomingOpenHouse>(UpcomingOpenHouseReader.instance)

  companion object {
    @JvmField
    val listInstance: UpcomingOpenHouseListReader = UpcomingOpenHouseListReader()
  }
}
