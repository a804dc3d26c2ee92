package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps PriceChange's Fragments; how the reader is consumed is decided inside Fragments.invoke.
 */
object PriceChangeFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.PriceChange.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.PriceChange.Fragments {
        return GetSoldPropertyQuery.PriceChange.Fragments.invoke(
  responseReader)
    }
}
