package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to ActiveProduct1.invoke; its result is returned unchanged.
 */
internal object ListingActiveProductReader: Function1<ResponseReader, GetProjectUnitDetailsQuery.ActiveProduct1> {
    override fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.ActiveProduct1  = GetProjectUnitDetailsQuery.ActiveProduct1.invoke(reader)
}
