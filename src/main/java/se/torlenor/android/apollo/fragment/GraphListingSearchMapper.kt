/*
 * Exposes GraphListingSearch.invoke as a ResponseFieldMapper, so Apollo can build the fragment
 * from a reader, returned as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphListingSearchMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphListingSearch.invoke(responseReader)
}
