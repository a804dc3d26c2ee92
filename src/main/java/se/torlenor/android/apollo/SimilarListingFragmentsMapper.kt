package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SimilarListingFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns the Fragments holder nested in SimilarListing, not the SimilarListing object itself.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing.Fragments =
      GetActivePropertyQuery.SimilarListing.Fragments.invoke(responseReader)
}
