/*
 * Reads the fragment holder of SquareMeterSellingPrice by passing the reader to its invoke factory
 * and adds no logic of its own.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterSellingPriceFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.SquareMeterSellingPrice.Fragments> {
  override fun map(responseReader: ResponseReader) =
      GetSoldPropertyQuery.SquareMeterSellingPrice.Fragments.invoke(responseReader)
}
