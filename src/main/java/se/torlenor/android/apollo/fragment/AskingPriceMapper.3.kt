package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper adapter for AskingPrice; all parsing lives in AskingPrice.invoke.
 */
class AskingPriceMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice = GraphPropertyListingMedium.AskingPrice.invoke(responseReader)
}
