/*
 * Provides a ResponseFieldMapper that builds the AsDeactivatedBeforeOpenHousePropertyListing
 * variant from a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDeactivatedBeforeOpenHouseMapper :
    ResponseFieldMapper<GraphPropertyListingItemLarge.AsDeactivatedBeforeOpenHousePropertyListing> {
  /**
   * The whole job is handed to the companion's invoke, so this class keeps no state of its own.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsDeactivatedBeforeOpenHousePropertyListing =
      GraphPropertyListingItemLarge.AsDeactivatedBeforeOpenHousePropertyListing.Companion.invoke(responseReader)
}
