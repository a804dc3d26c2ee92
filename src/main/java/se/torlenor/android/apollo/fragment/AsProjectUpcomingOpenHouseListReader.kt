/*
 * Reads one list item as a GraphPropertyListingItemLarge.UpcomingOpenHouse2 by passing
 * AsProjectUpcomingOpenHouseReader.READER to readObject; LIST_READER is the shared instance,
 * reusable because the class has no fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUpcomingOpenHouseListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.UpcomingOpenHouse2 {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.UpcomingOpenHouse2 = reader.readObject(AsProjectUpcomingOpenHouseReader.READER)

    companion object {
        val LIST_READER: AsProjectUpcomingOpenHouseListReader = AsProjectUpcomingOpenHouseListReader()
    }
}
