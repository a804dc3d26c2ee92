package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps UpcomingOpenHouse.invoke as a function value taking a ResponseReader.
 */
object UpcomingOpenHouseReader : Function1<ResponseReader, GetProProjectByIdQuery.UpcomingOpenHouse> {
    override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.UpcomingOpenHouse = GetProProjectByIdQuery.UpcomingOpenHouse.invoke(reader)
}
