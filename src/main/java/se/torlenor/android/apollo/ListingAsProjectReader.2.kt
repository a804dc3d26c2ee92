package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes AsProject.invoke as a function object for readFragment on Project listings.
 */
object ListingAsProjectReader : Function1<ResponseReader, LoadMoreRegularProjectUnitsQuery.AsProject> {
    override fun invoke(p1: ResponseReader): LoadMoreRegularProjectUnitsQuery.AsProject  =
            LoadMoreRegularProjectUnitsQuery.AsProject.invoke(p1)
}
