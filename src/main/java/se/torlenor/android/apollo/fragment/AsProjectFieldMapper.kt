/*
 * Lets AsProject be used as a ResponseFieldMapper: map passes the reader to the companion invoke
 * and returns its nullable result as is.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AsProject?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AsProject? =
      GraphBrokerTipPropertyListing.AsProject.invoke(responseReader)
}
