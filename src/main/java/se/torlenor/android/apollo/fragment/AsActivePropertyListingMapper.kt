/*
 * Maps a response reader to an AsActivePropertyListing by handing the reader to that type's own
 * invoke, adding no field reading of its own.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AsActivePropertyListing

public class AsActivePropertyListingMapper : ResponseFieldMapper<AsActivePropertyListing> {
  override fun map(responseReader: ResponseReader): AsActivePropertyListing = AsActivePropertyListing.invoke(responseReader)
}
