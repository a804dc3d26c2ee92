package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing1

/**
 * Calls SimilarListing1.invoke like SimilarListingReader, but as a ResponseFieldMapper instead.
 */
class SimilarListing1Mapper : ResponseFieldMapper<SimilarListing1> {
  override fun map(responseReader: ResponseReader): SimilarListing1 =
      SimilarListing1.invoke(responseReader)
}
