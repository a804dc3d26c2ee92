package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Yields the Fragments holder type, unlike HousingFormFragmentsReader, which returns a bare
 * GraphHousingForm instead.
 */
class HousingFormFragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm.Fragments> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm.Fragments =
      GraphBrokerTipPropertyListing.HousingForm.Fragments.Companion.invoke(responseReader)
}
