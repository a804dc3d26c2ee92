package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * readObject opens the element's nested object before SimilarSoldListingReader reads its fields,
 * one element per call.
 */
object SimilarSoldListingListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1 {
        return reader.readObject {
            SimilarSoldListingReader(it)
        }
    }
}
