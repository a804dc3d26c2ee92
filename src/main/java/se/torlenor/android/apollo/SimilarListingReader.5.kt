package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds SimilarListing1 from a reader already positioned on that object's fields.
 */
object SimilarListingReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1> {
    override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1 {
        return GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1(reader)
    }
}
