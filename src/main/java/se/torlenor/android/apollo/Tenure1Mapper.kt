package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same adapter shape as TenureMapper, but for the separate Tenure1 type.
 */
internal class Tenure1Mapper : ResponseFieldMapper<GetActivePropertyQuery.Tenure1> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Tenure1 =
      GetActivePropertyQuery.Tenure1(responseReader)
}
