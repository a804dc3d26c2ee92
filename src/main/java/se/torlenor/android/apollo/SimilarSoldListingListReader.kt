package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then parses it with SimilarSoldListingReader.
 */
object SimilarSoldListingListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.SimilarSoldListing1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.SimilarSoldListing1 {
        return reader.readObject<GetActivePropertyQuery.SimilarSoldListing1> {
            SimilarSoldListingReader.invoke(it)
        }
    }
}
