package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object UpcomingOpenHouseListReader : Function1<ListItemReader, GetProProjectByIdQuery.UpcomingOpenHouse> {
    /**
     * Reads each list element as an object, then hands its fields to UpcomingOpenHouseReader.
     */
    override fun invoke(reader: ListItemReader): GetProProjectByIdQuery.UpcomingOpenHouse =
            reader.readObject<GetProProjectByIdQuery.UpcomingOpenHouse> {
        it.let(UpcomingOpenHouseReader)
    }
}
