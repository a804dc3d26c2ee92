/*
 * Exposes GraphListingSearch.Location.invoke as a ResponseFieldMapper, passing Apollo's reader
 * through and returning the Location as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocationMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphListingSearch.Location.invoke(responseReader)
}
