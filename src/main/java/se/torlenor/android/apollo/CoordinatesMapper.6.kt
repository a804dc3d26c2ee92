package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Coordinates' companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object CoordinatesMapper : ResponseFieldMapper<GetSoldPropertyQuery.Coordinates> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Coordinates {
        return GetSoldPropertyQuery.Coordinates.invoke(
  responseReader)
    }
}
