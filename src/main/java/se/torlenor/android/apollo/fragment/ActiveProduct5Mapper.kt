/*
 * Implements Apollo's ResponseFieldMapper for ActiveProduct5. It builds the result by passing the
 * whole reader straight to that type's constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveProduct5Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.ActiveProduct5> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct5 =
      GraphPropertyListingItemLarge.ActiveProduct5(responseReader)
}
