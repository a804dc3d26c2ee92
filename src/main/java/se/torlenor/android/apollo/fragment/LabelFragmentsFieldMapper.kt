/*
 * ResponseFieldMapper for Label.Fragments, nested inside GraphSoldPropertyListing.Label; map
 * forwards the reader to that constructor without reading any fields itself.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LabelFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Label.Fragments> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Label.Fragments =
      GraphSoldPropertyListing.Label.Fragments(responseReader)
}
