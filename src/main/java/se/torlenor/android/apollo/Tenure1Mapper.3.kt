package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Tenure1, which is a separate type from Tenure, so the two mappers are not interchangeable.
 */
class Tenure1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1 {
    return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1.invoke(responseReader)
  }
}
