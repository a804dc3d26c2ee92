/*
 * Builds a GraphPropertyListingItemLarge.UpcomingOpenHouse2 from a ResponseReader via that type's
 * companion invoke; AsProjectUpcomingOpenHouseListReader hands READER to readObject for every list
 * item.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUpcomingOpenHouseReader : (ResponseReader) -> GraphPropertyListingItemLarge.UpcomingOpenHouse2 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.UpcomingOpenHouse2 = GraphPropertyListingItemLarge.UpcomingOpenHouse2.invoke(reader)

    companion object {
        val READER: AsProjectUpcomingOpenHouseReader = AsProjectUpcomingOpenHouseReader()
    }
}
