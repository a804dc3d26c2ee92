/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct3. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProduct3Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct3> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct3 =
      GraphPropertyListingItemLarge.ActiveProduct3(responseReader)
}
