/*
 * Reads a YearlyLeaseholdFee2 from a ResponseReader through YearlyLeaseholdFee2.invoke; because it
 * is typed as a function, it can be passed where a reader lambda is expected, and its companion
 * holds one instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee2

class ListingYearlyLeaseholdFeeReader : (ResponseReader) -> YearlyLeaseholdFee2 {
    override fun invoke(reader: ResponseReader) = YearlyLeaseholdFee2.invoke(reader)

    companion object {
        val instance = ListingYearlyLeaseholdFeeReader()
    }
}
