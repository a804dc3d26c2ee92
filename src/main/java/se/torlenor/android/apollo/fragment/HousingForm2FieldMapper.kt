/*
 * Stateless ResponseFieldMapper that produces a HousingForm2 by passing the reader to
 * HousingForm2's companion invoke and returning what it builds.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm2FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm2> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm2 =
      GraphBrokerTipPropertyListing.HousingForm2.Companion.invoke(responseReader)
}
