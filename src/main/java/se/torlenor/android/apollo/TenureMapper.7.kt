package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Tenure.invoke; it keeps no state, so one instance can be reused.
 */
class TenureMapper : ResponseFieldMapper<GetSoldPropertyQuery.Tenure> {
  override fun map(responseReader: ResponseReader) =
      GetSoldPropertyQuery.Tenure.invoke(responseReader)
}
