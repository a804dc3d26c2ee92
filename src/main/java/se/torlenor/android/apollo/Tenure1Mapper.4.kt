package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Tenure1 is a distinct type from Tenure, so it needs its own mapper.
 */
class Tenure1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Tenure1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Tenure1 = GetDeactivatedPropertyQuery.Tenure1.invoke(responseReader)
}
