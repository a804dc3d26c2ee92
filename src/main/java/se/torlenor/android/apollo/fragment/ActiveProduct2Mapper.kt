/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct2. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProduct2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct2> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct2 =
      GraphPropertyListingItemLarge.ActiveProduct2(responseReader)
}
