package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the SimilarListing1 parser as a Function1 value for reader arguments.
 */
object SimilarListingReader : Function1<ResponseReader, GetActivePropertyQuery.SimilarListing1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarListing1 {
        return GetActivePropertyQuery.SimilarListing1.invoke(reader)
    }
}
