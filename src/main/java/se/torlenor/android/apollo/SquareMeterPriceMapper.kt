package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the SquareMeterPrice constructor to ResponseFieldMapper; all field reading happens there.
 */
internal class SquareMeterPriceMapper : ResponseFieldMapper<GetActivePropertyQuery.SquareMeterPrice> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SquareMeterPrice =
      GetActivePropertyQuery.SquareMeterPrice(responseReader)
}
