package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the RunningCosts1 parser as a Function1 value for reader arguments.
 */
object RunningCostsReader : Function1<ResponseReader, GetActivePropertyQuery.RunningCosts1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RunningCosts1 {
        return GetActivePropertyQuery.RunningCosts1.invoke(reader)
    }
}
