/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct4. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProduct4Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct4> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct4 =
      GraphPropertyListingItemLarge.ActiveProduct4(responseReader)
}
