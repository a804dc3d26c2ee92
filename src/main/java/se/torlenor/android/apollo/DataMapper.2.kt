package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Forwards to Data.invoke; it holds no state, so one instance can be reused across responses.
 */
class DataMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Data> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Data? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Data.invoke(responseReader)
}
