package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.SimilarSoldListing

/**
 * Reads one list element as a nested object through SimilarSoldListingReader.
 */
object SimilarSoldListingListItemReader : Function1<ResponseReader.ListItemReader, SimilarSoldListing> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(SimilarSoldListingReader)
}
