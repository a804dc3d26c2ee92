package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenity1Mapper : ResponseFieldMapper<Any> {
  /**
   * RelevantAmenity1 is a separate type from RelevantAmenity and is parsed by its own invoke.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1 =
      GetActivePropertyQuery.RelevantAmenity1.invoke(responseReader)
}
