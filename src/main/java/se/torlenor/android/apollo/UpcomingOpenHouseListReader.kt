package se.torlenor.android.apollo

// Reads one list item as an UpcomingOpenHouse object.
object UpcomingOpenHouseListReader : (com.apollographql.apollo.api.internal.ResponseReader.ListItemReader) -> GetActivePropertyQuery.UpcomingOpenHouse {
    /**
     * Each list element is a nested object, so parsing goes through UpcomingOpenHouseReader.
     */
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetActivePropertyQuery.UpcomingOpenHouse {
        return reader.readObject(UpcomingOpenHouseReader)
    }
}
