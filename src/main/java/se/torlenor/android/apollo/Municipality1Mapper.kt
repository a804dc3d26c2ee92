package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality1Mapper : ResponseFieldMapper<Any> {
  /**
   * Municipality1 is its own type, separate from Municipality, and is parsed by its own invoke.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Municipality1 =
      GetActivePropertyQuery.Municipality1.invoke(responseReader)
}
