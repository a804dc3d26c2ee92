/*
 * Wraps GraphMoney construction as a Function1, so each invoke turns the given ResponseReader into
 * a new GraphMoney.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

class SquareMeterPrice1MoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney(reader)
    }

    companion object {
        /**
         * Single shared instance for callers to reuse.
         */
        val instance = SquareMeterPrice1MoneyReader()
    }
}
