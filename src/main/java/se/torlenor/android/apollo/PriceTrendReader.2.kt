package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the PriceTrend1 parser as a Function1 value for reader arguments.
 */
object PriceTrendReader : Function1<ResponseReader, GetActivePropertyQuery.PriceTrend1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceTrend1 {
        return GetActivePropertyQuery.PriceTrend1.invoke(reader)
    }
}
