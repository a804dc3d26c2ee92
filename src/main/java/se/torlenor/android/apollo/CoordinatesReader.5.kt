package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; passing this object needs no new instance per read.
 */
object CoordinatesReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Coordinates {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.Coordinates(reader)
}
