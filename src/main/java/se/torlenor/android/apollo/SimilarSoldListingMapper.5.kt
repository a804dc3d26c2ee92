package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless adapter. All field reading happens in SimilarSoldListing.invoke, so change parsing
 * there.
 */
class SimilarSoldListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing = GetDeactivatedPropertyQuery.SimilarSoldListing.invoke(responseReader)
}
