/*
 * Adapts GetSoldPropertyQuery.SoldListing.invoke into a singleton Function1, forwarding each
 * ResponseReader and returning the SoldListing it produces.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object SoldListingReader : Function1<ResponseReader, GetSoldPropertyQuery.SoldListing> {
    override fun invoke(reader: ResponseReader): GetSoldPropertyQuery.SoldListing {
        return GetSoldPropertyQuery.SoldListing.invoke(reader)
    }
}
