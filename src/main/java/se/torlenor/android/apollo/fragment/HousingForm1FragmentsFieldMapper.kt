/*
 * Maps a ResponseReader to HousingForm1.Fragments through Apollo's ResponseFieldMapper interface,
 * leaving all field reading to the companion invoke of Fragments.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm1FragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm1.Fragments> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm1.Fragments =
      GraphBrokerTipPropertyListing.HousingForm1.Fragments.Companion.invoke(responseReader)
}
