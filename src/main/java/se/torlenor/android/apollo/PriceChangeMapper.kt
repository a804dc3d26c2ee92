package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceChangeMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows Any to PriceChange; PriceChange.invoke does all the reading.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceChange =
      GetActivePropertyQuery.PriceChange.invoke(responseReader)
}
