/*
 * ResponseFieldMapper that builds a HousingForm1 by forwarding the reader to its companion invoke;
 * it is a stateless class, so callers construct it before use.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm1FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm1> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm1 =
      GraphBrokerTipPropertyListing.HousingForm1.Companion.invoke(responseReader)
}
