/*
 * ResponseFieldMapper for the outer GraphSoldPropertyListing type; map adds no logic of its own
 * and passes the reader unchanged to the constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphSoldPropertyListingFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing =
      GraphSoldPropertyListing(responseReader)
}
