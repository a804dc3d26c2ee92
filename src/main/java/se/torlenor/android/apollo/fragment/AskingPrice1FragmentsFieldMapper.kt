/*
 * A ResponseFieldMapper for the Fragments holder of AskingPrice1, whose map passes the reader to
 * the Fragments companion invoke and returns the possibly null result it produces.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice1FragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AskingPrice1.Fragments?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice1.Fragments? =
      GraphBrokerTipPropertyListing.AskingPrice1.Fragments.invoke(responseReader)
}
