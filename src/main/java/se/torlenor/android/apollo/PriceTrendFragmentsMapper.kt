package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceTrendFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns the Fragments holder nested in PriceTrend, not the PriceTrend object itself.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend.Fragments =
      GetActivePropertyQuery.PriceTrend.Fragments.invoke(responseReader)
}
