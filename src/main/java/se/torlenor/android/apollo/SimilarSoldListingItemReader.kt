package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarSoldListing1

internal object SimilarSoldListingItemReader : (ResponseReader.ListItemReader) -> SimilarSoldListing1 {
  /**
   * Opens each list element as an object, then reuses SimilarSoldListingReader, so both paths
   * parse alike.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing1 = reader.readObject {
      SimilarSoldListingReader.invoke(it)
  }
}
