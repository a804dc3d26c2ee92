package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesReader : Function1<ResponseReader, GetProProjectByIdQuery.Coordinates> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Coordinates {
    return GetProProjectByIdQuery.Coordinates.invoke(reader)
  }

  companion object {
    /**
     * Holds no state, so a single shared instance is reused for every read.
     */
    val instance = CoordinatesReader()
  }
}
