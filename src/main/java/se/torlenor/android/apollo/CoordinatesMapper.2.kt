package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates> {
  /**
   * Forwards to Coordinates.invoke; the nullable result type is fixed by ResponseFieldMapper.
   */
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.invoke(responseReader)
}
