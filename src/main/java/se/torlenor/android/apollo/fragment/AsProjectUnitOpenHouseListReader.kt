/*
 * Reads one upcoming open house list item as an object, handing that object to the single open
 * house reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitOpenHouseListReader:
    Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.UpcomingOpenHouse1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.UpcomingOpenHouse1 =
      reader.readObject(AsProjectUnitOpenHouseReader)
}
