package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeeMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Fee> {
  /**
   * Forwards to Fee.invoke; the nullable return type comes from the ResponseFieldMapper signature.
   */
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Fee? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Fee.invoke(responseReader)
}
