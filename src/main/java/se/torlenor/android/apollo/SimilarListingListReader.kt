package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then builds a SimilarListing through
 * SimilarListingReader.
 */
internal object SimilarListingListReader : (ResponseReader.ListItemReader) ->
    GetActivePropertyQuery.SimilarListing {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetActivePropertyQuery.SimilarListing =
      reader.readObject<GetActivePropertyQuery.SimilarListing> {
    SimilarListingReader(it)
  }
}
