package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so callers cast it to GraphProjectUnit.Municipality.
 */
class MunicipalityMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GraphProjectUnit.Municipality(responseReader)
}
