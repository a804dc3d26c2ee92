package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarSoldListing1

/**
 * Stateless wrapper around SimilarSoldListing1.invoke, reused by SimilarSoldListingItemReader for
 * list elements.
 */
internal object SimilarSoldListingReader : (ResponseReader) -> SimilarSoldListing1 {
  override fun invoke(reader: ResponseReader): SimilarSoldListing1 =
      SimilarSoldListing1.invoke(reader)
}
