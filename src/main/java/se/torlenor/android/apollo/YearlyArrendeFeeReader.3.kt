package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; passing this object needs no new instance per read.
 */
object YearlyArrendeFeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.YearlyArrendeFee {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.YearlyArrendeFee(reader)
}
