package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** A upcomingOpenHouse mapper implementation. */
class AsProjectUpcomingOpenHouseMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.UpcomingOpenHouse> {
  override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse =
      GetClassicProjectByIdQuery.UpcomingOpenHouse.invoke(responseReader)

  companion object {
    private val instance: AsProjectUpcomingOpenHouseMapper = AsProjectUpcomingOpenHouseMapper()

    // The list mapper calls this accessor for every item, so all items share this single stateless
    // instance.
    fun instance(): AsProjectUpcomingOpenHouseMapper = instance
  }
}
