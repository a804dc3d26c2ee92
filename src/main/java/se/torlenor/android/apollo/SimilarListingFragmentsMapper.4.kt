package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarListing

/**
 * Builds SimilarListing.Fragments by passing the reader to SimilarListing.Fragments.invoke.
 */
class SimilarListingFragmentsMapper : ResponseFieldMapper<SimilarListing.Fragments> {
  override fun map(responseReader: ResponseReader): SimilarListing.Fragments =
      SimilarListing.Fragments.invoke(responseReader)
}
