package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds SimilarSoldListing1 from a reader already positioned on that object's fields, not the
 * list.
 */
object SimilarSoldListingReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1> {
    override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1 {
        return GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1(reader)
    }
}
