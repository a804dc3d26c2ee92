package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing1

/**
 * Shared by SimilarListingItemReader, so list items and single fields parse the same way.
 */
internal object SimilarListingReader : (ResponseReader) -> SimilarListing1 {
  override fun invoke(reader: ResponseReader): SimilarListing1 =
      SimilarListing1.invoke(reader)
}
