package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * UpcomingOpenHouseListReader calls this for every list item, so it must hold no state.
 */
class UpcomingOpenHouseReader : Function1<ResponseReader, GraphProjectUnit.UpcomingOpenHouse> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.UpcomingOpenHouse =
      GraphProjectUnit.UpcomingOpenHouse(reader)

  companion object {
    @JvmField
    val instance: UpcomingOpenHouseReader = UpcomingOpenHouseReader()
  }
}
