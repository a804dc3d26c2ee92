package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type SimilarSoldListing
 */
object ReadSimilarSoldListingList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.SimilarSoldListing {
  /**
   * Called once per list element; each element is read as a nested object that
   * SimilarSoldListing.invoke then parses.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.SimilarSoldListing =
      reader.readObject<GetDeactivatedPropertyQuery.SimilarSoldListing> { GetDeactivatedPropertyQuery.SimilarSoldListing.invoke(it) }
}
