package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing

/**
 * Stateless singleton exposing SimilarListing.invoke as a function value for nested reads.
 */
internal object SimilarListingReader : Function1<ResponseReader, SimilarListing> {
  override fun invoke(reader: ResponseReader): SimilarListing {
    return SimilarListing.invoke(reader)
  }
}
