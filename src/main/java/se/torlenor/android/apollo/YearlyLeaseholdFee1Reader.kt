/*
 * Provides YearlyLeaseholdFee1.invoke as a singleton Function1, which forwards each ResponseReader
 * to it and returns its YearlyLeaseholdFee1 result unchanged.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee1

public object YearlyLeaseholdFee1Reader : Function1<ResponseReader, YearlyLeaseholdFee1> {
 override fun invoke(reader: ResponseReader) = YearlyLeaseholdFee1.invoke(reader)
}
