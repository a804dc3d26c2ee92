package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper; Listing.invoke performs all the reading from responseReader.
 */
internal class ListingMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Listing> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Listing.invoke(responseReader)
}
