package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Municipality

/**
 * Field mapper that builds a Municipality by passing the reader to Municipality.invoke.
 */
class MunicipalityMapper : ResponseFieldMapper<Municipality> {
  override fun map(responseReader: ResponseReader): Municipality =
      Municipality.invoke(responseReader)
}
