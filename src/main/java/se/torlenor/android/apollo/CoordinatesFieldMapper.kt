package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates> {
  /**
   * Passes responseReader straight to Coordinates.invoke; this class adds no parsing of its own.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Coordinates =
      GetClassicProjectByIdQuery.Coordinates.invoke(responseReader)
}
