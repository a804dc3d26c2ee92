package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarSoldListing1

/**
 * Passes the whole reader to the SimilarSoldListing1 constructor.
 * ListingSimilarSoldListingListReader also uses it.
 */
object ListingSimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing1> {
  override operator fun invoke(reader: ResponseReader): SimilarSoldListing1 = SimilarSoldListing1(reader)
}
