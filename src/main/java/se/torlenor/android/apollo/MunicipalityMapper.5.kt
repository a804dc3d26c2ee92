package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Municipality's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object MunicipalityMapper : ResponseFieldMapper<GetSoldPropertyQuery.Municipality> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Municipality {
        return GetSoldPropertyQuery.Municipality.invoke(
  responseReader)
    }
}
