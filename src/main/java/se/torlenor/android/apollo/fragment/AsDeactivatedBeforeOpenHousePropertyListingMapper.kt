/*
 * Maps a response reader to an AsDeactivatedBeforeOpenHousePropertyListing by delegating to that
 * type's invoke, so all field reading lives in that type rather than here.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AsDeactivatedBeforeOpenHousePropertyListing

public class AsDeactivatedBeforeOpenHousePropertyListingMapper : ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> {
  override fun map(responseReader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing = AsDeactivatedBeforeOpenHousePropertyListing.invoke(responseReader)
}
