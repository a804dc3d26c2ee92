/*
 * A function object that reads an AsActivePropertyListing from a ResponseReader by calling
 * AsActivePropertyListing.invoke, and its companion holds one instance that can be passed wherever
 * a reader function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AsActivePropertyListing

class ListingActivePropertyReader : (ResponseReader) -> AsActivePropertyListing {
    override fun invoke(reader: ResponseReader) = AsActivePropertyListing.invoke(reader)

    companion object {
        val instance = ListingActivePropertyReader()
    }
}
