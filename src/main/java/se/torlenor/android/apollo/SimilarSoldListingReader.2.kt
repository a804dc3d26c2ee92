package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the SimilarSoldListing1 parser as a Function1 value for reader arguments.
 */
object SimilarSoldListingReader : Function1<ResponseReader, GetActivePropertyQuery.SimilarSoldListing1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1 {
        return GetActivePropertyQuery.SimilarSoldListing1.invoke(reader)
    }
}
