/*
 * Lets Apollo's response parser build an AsDeactivatedPropertyListing fragment as a
 * ResponseFieldMapper, by passing the reader straight to AsDeactivatedPropertyListing.invoke
 * without reading anything itself.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDeactivatedPropertyListingMapper :
    ResponseFieldMapper<GraphPropertyListingItemLarge.AsDeactivatedPropertyListing> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsDeactivatedPropertyListing {
    return GraphPropertyListingItemLarge.AsDeactivatedPropertyListing.invoke(responseReader)
  }
}
