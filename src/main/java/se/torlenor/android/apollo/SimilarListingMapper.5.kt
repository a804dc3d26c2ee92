package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarListing

/**
 * Field mapper that builds a SimilarListing by passing the reader to SimilarListing.invoke.
 */
class SimilarListingMapper : ResponseFieldMapper<SimilarListing> {
  override fun map(responseReader: ResponseReader): SimilarListing =
      SimilarListing.invoke(responseReader)
}
