package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SimilarListing1.invoke to ResponseFieldMapper; all parsing rules live in that invoke.
 */
class SimilarListing1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarListing1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarListing1 = GetDeactivatedPropertyQuery.SimilarListing1.invoke(responseReader)
}
