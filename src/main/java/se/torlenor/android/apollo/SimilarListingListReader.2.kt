package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then parses it with SimilarListingReader.
 */
object SimilarListingListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.SimilarListing1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.SimilarListing1 {
        return reader.readObject<GetActivePropertyQuery.SimilarListing1> {
            SimilarListingReader.invoke(it)
        }
    }
}
