/*
 * Exposes AskingPrice1 parsing as a ResponseFieldMapper: map hands the reader to the companion
 * invoke and returns its nullable result unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice1FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AskingPrice1?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice1? =
      GraphBrokerTipPropertyListing.AskingPrice1.invoke(responseReader)
}
