/*
 * Makes AskingPrice usable as a ResponseFieldMapper by forwarding the reader to its companion
 * invoke and returning that nullable result as is.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AskingPrice?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice? =
      GraphBrokerTipPropertyListing.AskingPrice.invoke(responseReader)
}
