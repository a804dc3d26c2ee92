package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps TotalProjectUnit.invoke as a function value taking a ResponseReader.
 */
object TotalProjectUnitReader : Function1<ResponseReader, GetProProjectByIdQuery.TotalProjectUnit> {
    override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.TotalProjectUnit = GetProProjectByIdQuery.TotalProjectUnit.invoke(reader)
}
