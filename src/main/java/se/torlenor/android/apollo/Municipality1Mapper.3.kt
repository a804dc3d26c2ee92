package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Municipality1

/**
 * Field mapper that builds a Municipality1 by passing the reader to Municipality1.invoke.
 */
class Municipality1Mapper : ResponseFieldMapper<Municipality1> {
  override fun map(responseReader: ResponseReader): Municipality1 =
      Municipality1.invoke(responseReader)
}
