package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Listing

/**
 * Stateless; the Listing constructor does all reading from the reader.
 */
class ListingMapper : ResponseFieldMapper<Listing> {
    override fun map(responseReader: ResponseReader): Listing = Listing(responseReader)
}
