package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the UpcomingOpenHouse Fragments constructor as a mapper; the reader passes through
 * unchanged.
 */
internal class UpcomingOpenHouseFragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.UpcomingOpenHouse.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse.Fragments = GetActivePropertyQuery.UpcomingOpenHouse.Fragments(responseReader)
}
