package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes SimilarListing1.Fragments parsing as a ResponseFieldMapper; the declared result type
 * admits null for callers.
 */
class SimilarListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments.invoke(responseReader)
}
