package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarListing1

/**
 * Passes the whole reader to the SimilarListing1 constructor. ListingSimilarListingListReader also
 * uses it.
 */
object ListingSimilarListingReader : Function1<ResponseReader, SimilarListing1> {
  override operator fun invoke(reader: ResponseReader): SimilarListing1 = SimilarListing1(reader)
}
