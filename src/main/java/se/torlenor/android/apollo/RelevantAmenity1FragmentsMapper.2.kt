package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes RelevantAmenity1.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class RelevantAmenity1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments.invoke(responseReader)
}
