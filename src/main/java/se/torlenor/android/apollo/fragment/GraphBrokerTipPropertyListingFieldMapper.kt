/*
 * ResponseFieldMapper for the whole GraphBrokerTipPropertyListing fragment; map hands the reader
 * to the fragment's companion invoke and returns its result unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphBrokerTipPropertyListingFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing =
      GraphBrokerTipPropertyListing.Companion.invoke(responseReader)
}
