/*
 * Adapts the asking-price fragments holder to Apollo's ResponseFieldMapper, so that a response
 * reader is turned into it through the holder's companion invoke operator.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceFragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice.Fragments =
      GraphPropertyListingItemLarge.AskingPrice.Fragments.invoke(responseReader)
}
