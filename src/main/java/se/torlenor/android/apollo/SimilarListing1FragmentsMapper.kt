package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the Fragments constructor as a ResponseFieldMapper, passing the same reader straight
 * through.
 */
internal class SimilarListing1FragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.SimilarListing1.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing1.Fragments =
      GetActivePropertyQuery.SimilarListing1.Fragments(responseReader)
}
