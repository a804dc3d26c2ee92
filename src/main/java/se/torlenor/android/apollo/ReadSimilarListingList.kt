package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type SimilarListing
 */
object ReadSimilarListingList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.SimilarListing {
  /**
   * Called once per list element; each element is read as a nested object before SimilarListing
   * parses it.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.SimilarListing =
      reader.readObject<GetDeactivatedPropertyQuery.SimilarListing> { GetDeactivatedPropertyQuery.SimilarListing.invoke(it) }
}
