package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceChangeFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns the Fragments holder nested in PriceChange, not the PriceChange object itself.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceChange.Fragments =
      GetActivePropertyQuery.PriceChange.Fragments.invoke(responseReader)
}
