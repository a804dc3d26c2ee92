package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Targets Coordinates1.Fragments; the Coordinates variant returns a different type and cannot
 * stand in here.
 */
class Coordinates1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments.invoke(responseReader)
}
