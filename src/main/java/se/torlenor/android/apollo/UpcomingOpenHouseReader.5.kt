package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * UpcomingOpenHouseListReader reuses this object, so changes here affect list entries too.
 */
object UpcomingOpenHouseReader : (ResponseReader) -> GetProjectUnitDetailsQuery.UpcomingOpenHouse {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.UpcomingOpenHouse(reader)
}
