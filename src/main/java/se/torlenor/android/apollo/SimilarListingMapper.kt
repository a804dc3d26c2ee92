package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SimilarListingMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows Any to SimilarListing; SimilarListing.invoke does all the reading.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing =
      GetActivePropertyQuery.SimilarListing.invoke(responseReader)
}
