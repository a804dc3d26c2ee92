package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes SimilarSoldListing.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class SimilarSoldListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments.invoke(responseReader)
}
