/*
 * Builds a GraphProjectUnit from an Apollo response reader; the result is declared as Any, so
 * callers cast it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphProjectUnitMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit(responseReader)
}
