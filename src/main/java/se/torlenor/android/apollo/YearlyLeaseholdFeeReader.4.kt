package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee

/**
 * Stateless wrapper exposing YearlyLeaseholdFee.invoke as a Function1 value.
 */
public object YearlyLeaseholdFeeReader : Function1<ResponseReader, YearlyLeaseholdFee> {
 override fun invoke(reader: ResponseReader) = YearlyLeaseholdFee.invoke(reader)
}
