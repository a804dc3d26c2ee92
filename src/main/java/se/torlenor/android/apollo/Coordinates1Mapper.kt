package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Coordinates1 is a separate query type from Coordinates, so it needs its own mapper.
 */
class Coordinates1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.invoke(responseReader)
}
