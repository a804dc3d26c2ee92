/*
 * Apollo mapper for the Municipality type nested in GraphSoldPropertyListing; map reads nothing
 * itself and returns whatever the constructor builds from the reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MunicipalityFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Municipality> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Municipality =
      GraphSoldPropertyListing.Municipality(responseReader)
}
