package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Coordinates1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates1> {
  /**
   * Keeps no state; every map call reads only from the responseReader it is given.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Coordinates1 =
      GetClassicProjectByIdQuery.Coordinates1.invoke(responseReader)
}
