package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the YearlyLeaseholdFee1 parser as a Function1 value for reader arguments.
 */
object YearlyLeaseholdFeeReader : Function1<ResponseReader, GetActivePropertyQuery.YearlyLeaseholdFee1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.YearlyLeaseholdFee1 {
        return GetActivePropertyQuery.YearlyLeaseholdFee1.invoke(reader)
    }
}
