package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the SimilarSoldListing1 Fragments constructor as a mapper; the reader passes through
 * unchanged.
 */
internal class SimilarSoldListing1FragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing1.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1.Fragments = GetActivePropertyQuery.SimilarSoldListing1.Fragments(responseReader)
}
