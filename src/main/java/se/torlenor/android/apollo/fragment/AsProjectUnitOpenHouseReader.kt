/*
 * Turns a response reader into an upcoming open house by passing the reader to its constructor;
 * the open house list reader calls it for each item.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitOpenHouseReader:
    Function1<ResponseReader, GraphPropertyListingItemLarge.UpcomingOpenHouse1> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.UpcomingOpenHouse1 =
      GraphPropertyListingItemLarge.UpcomingOpenHouse1(reader)
}
