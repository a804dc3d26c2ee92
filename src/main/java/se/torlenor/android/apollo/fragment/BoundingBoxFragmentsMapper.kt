/*
 * Adapts Apollo's ResponseFieldMapper to GraphListingSearch.BoundingBox.Fragments, passing the
 * reader straight to its invoke and returning the result as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BoundingBoxFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphListingSearch.BoundingBox.Fragments.invoke(responseReader)
}
