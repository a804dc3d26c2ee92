package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a RelevantAmenity through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class RelevantAmenityMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.invoke(responseReader)
}
