package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Municipality

/**
 * Holds no state; map only forwards responseReader to Municipality.invoke for parsing.
 */
class MunicipalityMapper : ResponseFieldMapper<Municipality> {
  override fun map(responseReader: ResponseReader): Municipality =
      Municipality.invoke(responseReader)
}
