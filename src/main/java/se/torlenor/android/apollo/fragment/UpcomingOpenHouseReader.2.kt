package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each open-house list element as an object, then delegates to
 * UpcomingOpenHouseObjectReader.
 */
internal object UpcomingOpenHouseReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.UpcomingOpenHouse> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.UpcomingOpenHouse =
      reader.readObject<GraphPropertyListingItemLarge.UpcomingOpenHouse> { reader ->
    UpcomingOpenHouseObjectReader(reader)
  }
}
