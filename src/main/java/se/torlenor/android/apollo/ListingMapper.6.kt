package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Listing

/**
 * Mapper form of the Listing read that DataListingReader performs as a function.
 */
class ListingMapper : ResponseFieldMapper<Listing> {
    override fun map(responseReader: ResponseReader) = Listing.invoke(responseReader)
}
