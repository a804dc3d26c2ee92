package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the UpcomingOpenHouse constructor to ResponseFieldMapper; this class does no reading
 * itself.
 */
internal class UpcomingOpenHouseMapper : ResponseFieldMapper<GetActivePropertyQuery.UpcomingOpenHouse>
    {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse =
      GetActivePropertyQuery.UpcomingOpenHouse(responseReader)
}
