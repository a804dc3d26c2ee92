package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the SimilarSoldListing constructor to ResponseFieldMapper; this class does no reading of
 * its own.
 */
internal class SimilarSoldListingMapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing = GetActivePropertyQuery.SimilarSoldListing(responseReader)
}
