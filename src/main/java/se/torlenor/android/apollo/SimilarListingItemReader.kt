package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing1

internal object SimilarListingItemReader : (ResponseReader.ListItemReader) -> SimilarListing1 {
  /**
   * Delegates to SimilarListingReader, keeping one parsing path for single fields and list items.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing1 = reader.readObject {
      SimilarListingReader.invoke(it)
  }
}
