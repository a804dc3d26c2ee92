package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps PriceChange's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object PriceChangeMapper : ResponseFieldMapper<GetSoldPropertyQuery.PriceChange> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.PriceChange {
        return GetSoldPropertyQuery.PriceChange.invoke(
  responseReader)
    }
}
