package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps AskingPrice's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object AskingPriceMapper : ResponseFieldMapper<GetSoldPropertyQuery.AskingPrice> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.AskingPrice {
        return GetSoldPropertyQuery.AskingPrice.invoke(
  responseReader)
    }
}
