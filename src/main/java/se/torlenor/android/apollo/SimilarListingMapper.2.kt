package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing

/**
 * Builds SimilarListing, a separate type from SimilarListing1 built by SimilarListing1Mapper.
 */
class SimilarListingMapper : ResponseFieldMapper<SimilarListing> {
  override fun map(responseReader: ResponseReader): SimilarListing =
      SimilarListing.invoke(responseReader)
}
