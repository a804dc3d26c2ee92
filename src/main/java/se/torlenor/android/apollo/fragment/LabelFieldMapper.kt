/*
 * Maps the Label type nested in GraphSoldPropertyListing by passing the ResponseReader to the
 * Label constructor and returning the result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LabelFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Label> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Label =
      GraphSoldPropertyListing.Label(responseReader)
}
