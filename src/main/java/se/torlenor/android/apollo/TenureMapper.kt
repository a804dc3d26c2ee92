package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Tenure constructor to ResponseFieldMapper; no reading happens here.
 */
internal class TenureMapper : ResponseFieldMapper<GetActivePropertyQuery.Tenure> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Tenure =
      GetActivePropertyQuery.Tenure(responseReader)
}
