package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarSoldListing

/**
 * Stateless singleton exposing SimilarSoldListing.invoke as a function value for nested reads.
 */
internal object SimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing> {
  override fun invoke(reader: ResponseReader): SimilarSoldListing {
    return SimilarSoldListing.invoke(reader)
  }
}
