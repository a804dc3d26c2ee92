/*
 * Builds a RunningCosts2 from a ResponseReader: invoke delegates to RunningCosts2.invoke, and the
 * companion instance lets callers share one reader object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.RunningCosts2

class ListingRunningCostsReader : (ResponseReader) -> RunningCosts2 {
    override fun invoke(reader: ResponseReader) = RunningCosts2.invoke(reader)

    companion object {
        val instance = ListingRunningCostsReader()
    }
}
