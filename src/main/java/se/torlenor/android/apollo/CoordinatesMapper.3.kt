package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the Coordinates constructor.
 */
class CoordinatesMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Coordinates> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates =
      GetDeactivatedPropertyQuery.Coordinates(responseReader)
}
