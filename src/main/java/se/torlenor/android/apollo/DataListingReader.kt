package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Listing

/**
 * Function type lets this be handed directly to readObject as the builder.
 */
class DataListingReader : (ResponseReader) -> Listing {
    override fun invoke(reader: ResponseReader) = Listing.invoke(reader)

    companion object {
        val instance = DataListingReader()
    }
}
