/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct1. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProduct1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct1> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct1 =
      GraphPropertyListingItemLarge.ActiveProduct1(responseReader)
}
