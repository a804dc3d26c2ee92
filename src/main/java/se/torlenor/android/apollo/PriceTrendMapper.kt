package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceTrendMapper : ResponseFieldMapper<Any> {
  /**
   * PriceTrend parsing is handed off entirely; this class only narrows the return type.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend =
      GetActivePropertyQuery.PriceTrend.invoke(responseReader)
}
