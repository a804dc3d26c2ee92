package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object SimilarListingReader : (ResponseReader) -> GetActivePropertyQuery.SimilarListing {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarListing =
      GetActivePropertyQuery.SimilarListing(reader)
}
