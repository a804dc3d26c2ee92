/*
 * Adapts the asking price model to Apollo's ResponseFieldMapper, passing each map call's reader to
 * the model's companion invoke operator.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice =
      GraphPropertyListingItemLarge.AskingPrice.invoke(responseReader)
}
