/*
 * Lets Apollo map a bounding box object by passing the reader to
 * GraphListingSearch.BoundingBox.invoke, with the result typed only as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BoundingBoxMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphListingSearch.BoundingBox.invoke(responseReader)
}
