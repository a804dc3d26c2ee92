package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object UpcomingOpenHouseListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.UpcomingOpenHouse {
    /**
     * Each list element is read as an object through UpcomingOpenHouseReader, so list entries
     * build the same way as single ones.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject(UpcomingOpenHouseReader)
}
