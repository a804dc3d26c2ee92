/*
 * Implements Apollo's ResponseFieldMapper for the AsActivePropertyListing type. It builds the
 * result by passing the reader unchanged to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActivePropertyListingMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AsActivePropertyListing> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsActivePropertyListing =
      GraphPropertyListingItemLarge.AsActivePropertyListing(responseReader)
}
