package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the SimilarSoldListing1 constructor to ResponseFieldMapper; this class does no reading of
 * its own.
 */
internal class SimilarSoldListing1Mapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing1> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1 = GetActivePropertyQuery.SimilarSoldListing1(responseReader)
}
