package se.torlenor.android.apollo

/**
 * UpcomingOpenHouseListReader reuses this object for each list element.
 */
object UpcomingOpenHouseReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.UpcomingOpenHouse {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse {
        return GetActivePropertyQuery.UpcomingOpenHouse.invoke(reader)
    }
}
