/*
 * Singleton reader function for RunningCosts1 that hands the given ResponseReader to
 * RunningCosts1.invoke and returns its result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.RunningCosts1

public object RunningCosts1Reader : Function1<ResponseReader, RunningCosts1> {
 override fun invoke(reader: ResponseReader) = RunningCosts1.invoke(reader)
}
