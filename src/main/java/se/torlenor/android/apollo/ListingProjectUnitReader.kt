/*
 * Reads an AsProjectUnit from a ResponseReader by forwarding the reader to AsProjectUnit.invoke,
 * with a single reusable instance kept in the companion.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AsProjectUnit

class ListingProjectUnitReader : (ResponseReader) -> AsProjectUnit {
    override fun invoke(reader: ResponseReader) = AsProjectUnit.invoke(reader)

    companion object {
        val instance = ListingProjectUnitReader()
    }
}
