/*
 * Writes each GraphPropertyListingItemLarge.UpcomingOpenHouse2 of the list, keeping list order, as
 * an object built from its marshaller; a null list and an empty list both produce no items.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUpcomingOpenHouseListWriter : (List<GraphPropertyListingItemLarge.UpcomingOpenHouse2>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GraphPropertyListingItemLarge.UpcomingOpenHouse2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { value: GraphPropertyListingItemLarge.UpcomingOpenHouse2 -> listItemWriter.writeObject(value.marshaller())
        }
    }
}
