package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the SimilarSoldListing Fragments constructor as a mapper; the reader passes through
 * unchanged.
 */
internal class SimilarSoldListingFragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing.Fragments = GetActivePropertyQuery.SimilarSoldListing.Fragments(responseReader)
}
