package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as SimilarSoldListingMapper, but for the separate SimilarSoldListing1 type; parsing
 * lives in its invoke.
 */
class SimilarSoldListing1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing1 = GetDeactivatedPropertyQuery.SimilarSoldListing1.invoke(responseReader)
}
