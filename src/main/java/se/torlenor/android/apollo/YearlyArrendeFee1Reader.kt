/*
 * Provides YearlyArrendeFee1.invoke as a shareable Function1 object, so callers can pass it
 * wherever a (ResponseReader) -> YearlyArrendeFee1 is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyArrendeFee1

public object YearlyArrendeFee1Reader : Function1<ResponseReader, YearlyArrendeFee1> {
 override fun invoke(reader: ResponseReader) = YearlyArrendeFee1.invoke(reader)
}
