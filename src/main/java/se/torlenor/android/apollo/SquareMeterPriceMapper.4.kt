package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SquareMeterPrice.invoke. It holds no state, so instances can be shared across
 * responses.
 */
class SquareMeterPriceMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SquareMeterPrice> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice = GetDeactivatedPropertyQuery.SquareMeterPrice.invoke(responseReader)
}
