package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Forwards each map call to Tenure.invoke, so any change to how Tenure is read belongs there.
 */
class TenureMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Tenure> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure {
    return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure.invoke(responseReader)
  }
}
