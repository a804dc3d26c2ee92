/*
 * A function object that reads a YearlyArrendeFee2 by handing the ResponseReader to
 * YearlyArrendeFee2.invoke, and its companion exposes one shared instance for callers to reuse.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyArrendeFee2

class ListingYearlyArrendeFeeReader : (ResponseReader) -> YearlyArrendeFee2 {
    override fun invoke(reader: ResponseReader) = YearlyArrendeFee2.invoke(reader)

    companion object {
        val instance = ListingYearlyArrendeFeeReader()
    }
}
