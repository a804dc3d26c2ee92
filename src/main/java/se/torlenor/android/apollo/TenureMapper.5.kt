package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless adapter for Tenure. Parsing and null handling live in Tenure.invoke.
 */
class TenureMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Tenure> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Tenure = GetDeactivatedPropertyQuery.Tenure.invoke(responseReader)
}
