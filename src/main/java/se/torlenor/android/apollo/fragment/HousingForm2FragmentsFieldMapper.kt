/*
 * Puts the HousingForm2.Fragments companion parser behind Apollo's ResponseFieldMapper interface;
 * map does no reading itself, only forwards the reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm2FragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm2.Fragments> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm2.Fragments =
      GraphBrokerTipPropertyListing.HousingForm2.Fragments.Companion.invoke(responseReader)
}
