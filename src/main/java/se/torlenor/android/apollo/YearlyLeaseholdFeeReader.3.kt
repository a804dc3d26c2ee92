package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A function object, so it can go wherever a reader lambda for YearlyLeaseholdFee is expected.
 */
object YearlyLeaseholdFeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.YearlyLeaseholdFee {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.YearlyLeaseholdFee(reader)
}
