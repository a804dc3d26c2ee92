package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Occupancy parsing as a function value; the reader holds no state.
 */
class OccupancyReader : Function1<ResponseReader, GetProProjectByIdQuery.Occupancy> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Occupancy {
    return GetProProjectByIdQuery.Occupancy.invoke(reader)
  }

  companion object {
    val instance = OccupancyReader()
  }
}
