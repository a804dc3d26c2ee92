package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes RelevantAmenity.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class RelevantAmenityFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments.invoke(responseReader)
}
