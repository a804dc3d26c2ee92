package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes SimilarListing.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class SimilarListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments.invoke(responseReader)
}
