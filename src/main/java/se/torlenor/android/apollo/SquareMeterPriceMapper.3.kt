package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SquareMeterPrice through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class SquareMeterPriceMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.invoke(responseReader)
}
