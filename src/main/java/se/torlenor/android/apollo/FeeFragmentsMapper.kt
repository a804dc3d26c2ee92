package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Fee.Fragments.invoke so it can be passed where a ResponseFieldMapper is expected.
 */
class FeeFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments.invoke(responseReader)
}
