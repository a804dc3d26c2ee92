package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment data of SquareMeterPrice. This class adds nothing beyond calling Fragments.invoke.
 */
class SquareMeterPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments = GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments.invoke(responseReader)
}
