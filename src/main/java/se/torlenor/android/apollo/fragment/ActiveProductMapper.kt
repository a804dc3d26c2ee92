/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProductMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct =
      GraphPropertyListingItemLarge.ActiveProduct(responseReader)
}
