package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes SimilarSoldListing1.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class SimilarSoldListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
}
