package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * readObject opens the element's nested object before SimilarListingReader reads its fields, one
 * element per call.
 */
object SimilarListingListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1 {
        return reader.readObject {
            SimilarListingReader(it)
        }
    }
}
