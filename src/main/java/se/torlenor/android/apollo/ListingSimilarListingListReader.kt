package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.SimilarListing1

/**
 * Reads one list element: opens it as an object, then ListingSimilarListingReader builds the
 * SimilarListing1.
 */
object ListingSimilarListingListReader : Function1<ResponseReader.ListItemReader, SimilarListing1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): SimilarListing1 = reader.readObject {
      ListingSimilarListingReader(it)
    }
}
