package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Forwards the reader to HousingForm.Fragments; change reading in that constructor, not here.
 */
class HousingFormFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.HousingForm.Fragments> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.HousingForm.Fragments =
      GraphSoldPropertyListing.HousingForm.Fragments(responseReader)
}
