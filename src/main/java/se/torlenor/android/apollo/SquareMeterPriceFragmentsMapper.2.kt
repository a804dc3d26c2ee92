package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Fragments factory to ResponseFieldMapper; all reading of the fields happens inside
 * Fragments.invoke.
 */
class SquareMeterPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments {
    return GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments.invoke(responseReader)
  }
}
