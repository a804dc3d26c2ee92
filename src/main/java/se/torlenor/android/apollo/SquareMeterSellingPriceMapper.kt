/*
 * Wraps SquareMeterSellingPrice.invoke as a ResponseFieldMapper, so the object can be read
 * wherever the Apollo runtime expects a mapper instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterSellingPriceMapper : ResponseFieldMapper<GetSoldPropertyQuery.SquareMeterSellingPrice> {
  override fun map(responseReader: ResponseReader) =
      GetSoldPropertyQuery.SquareMeterSellingPrice.invoke(responseReader)
}
