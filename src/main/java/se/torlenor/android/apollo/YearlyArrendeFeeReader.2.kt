package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the YearlyArrendeFee1 parser as a Function1 value for reader arguments.
 */
object YearlyArrendeFeeReader : Function1<ResponseReader, GetActivePropertyQuery.YearlyArrendeFee1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.YearlyArrendeFee1 {
        return GetActivePropertyQuery.YearlyArrendeFee1.invoke(reader)
    }
}
