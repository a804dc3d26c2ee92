package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyArrendeFee

/**
 * Stateless adapter; YearlyArrendeFee.invoke does all field reading and validation.
 */
public object YearlyArrendeFeeReader : Function1<ResponseReader, YearlyArrendeFee> {
 override fun invoke(reader: ResponseReader) = YearlyArrendeFee.invoke(reader)
}
