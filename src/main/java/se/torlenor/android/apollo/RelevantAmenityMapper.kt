package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenityMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows Any to RelevantAmenity; RelevantAmenity.invoke does all the reading.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity =
      GetActivePropertyQuery.RelevantAmenity.invoke(responseReader)
}
