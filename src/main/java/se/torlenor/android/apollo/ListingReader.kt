package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Unlike the mappers this is a typed function, so the Listing result needs no cast.
 */
object ListingReader : (ResponseReader) -> GetActivePropertyQuery.Listing {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Listing {
        return GetActivePropertyQuery.Listing.invoke(reader)
    }
}
