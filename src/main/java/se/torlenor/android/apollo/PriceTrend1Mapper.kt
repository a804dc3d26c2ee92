package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceTrend1Mapper : ResponseFieldMapper<Any> {
  /**
   * PriceTrend1 is a separate type from PriceTrend, and its own invoke does the mapping.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend1 =
      GetActivePropertyQuery.PriceTrend1.invoke(responseReader)
}
