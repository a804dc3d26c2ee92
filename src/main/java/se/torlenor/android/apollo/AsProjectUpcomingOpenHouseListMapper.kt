package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one upcomingOpenHouse list item as an object. */
class AsProjectUpcomingOpenHouseListMapper : Function1<ResponseReader.ListItemReader, GetClassicProjectByIdQuery.UpcomingOpenHouse> {
  override fun invoke(item: ResponseReader.ListItemReader): GetClassicProjectByIdQuery.UpcomingOpenHouse =
      item.readObject<GetClassicProjectByIdQuery.UpcomingOpenHouse> {
        AsProjectUpcomingOpenHouseMapper.instance().invoke(it)
      }

  companion object {
    private val instance: AsProjectUpcomingOpenHouseListMapper = AsProjectUpcomingOpenHouseListMapper()

    fun instance(): AsProjectUpcomingOpenHouseListMapper = instance
  }
}
