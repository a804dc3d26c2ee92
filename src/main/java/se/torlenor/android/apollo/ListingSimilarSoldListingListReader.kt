package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarSoldListing1

/**
 * Reads one list element: opens it as an object, then ListingSimilarSoldListingReader builds the
 * SimilarSoldListing1.
 */
object ListingSimilarSoldListingListReader : Function1<ResponseReader.ListItemReader,
    SimilarSoldListing1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing1 =
      reader.readObject {
      ListingSimilarSoldListingReader(it)
    }
}
