package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a RelevantAmenity1 through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class RelevantAmenity1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.invoke(responseReader)
}
