package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Listing.invoke as a function object for readObject on the root listing field.
 */
object DataListingReader : Function1<ResponseReader, LoadMoreRegularProjectUnitsQuery.Listing> {
    override fun invoke(p1: ResponseReader): LoadMoreRegularProjectUnitsQuery.Listing  =
            LoadMoreRegularProjectUnitsQuery.Listing.invoke(p1)
}
