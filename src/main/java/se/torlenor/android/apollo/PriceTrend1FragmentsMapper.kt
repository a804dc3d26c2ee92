package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceTrend1FragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns PriceTrend1's Fragments holder, which is a different type from PriceTrend.Fragments.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend1.Fragments =
      GetActivePropertyQuery.PriceTrend1.Fragments.invoke(responseReader)
}
