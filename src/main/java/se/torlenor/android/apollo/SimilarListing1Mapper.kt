package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the SimilarListing1 constructor to Apollo's ResponseFieldMapper; all field reading
 * happens there.
 */
internal class SimilarListing1Mapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarListing1> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing1 =
      GetActivePropertyQuery.SimilarListing1(responseReader)
}
