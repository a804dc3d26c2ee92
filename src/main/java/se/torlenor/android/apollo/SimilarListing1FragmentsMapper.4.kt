package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the fragment data of SimilarListing1. It holds no state, so one instance can be reused.
 */
class SimilarListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarListing1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarListing1.Fragments = GetDeactivatedPropertyQuery.SimilarListing1.Fragments.invoke(responseReader)
}
