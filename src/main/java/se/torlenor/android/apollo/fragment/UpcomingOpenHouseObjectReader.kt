/*
 * Exposes UpcomingOpenHouse parsing as a Function1 singleton over a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpcomingOpenHouseObjectReader: Function1<ResponseReader, GraphPropertyListingItemLarge.UpcomingOpenHouse> {
  /**
   * The reader is passed unchanged to the UpcomingOpenHouse companion, so this object adds no
   * logic.
   */
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.UpcomingOpenHouse =
      GraphPropertyListingItemLarge.UpcomingOpenHouse.Companion.invoke(responseReader)
}
