/*
 * Maps a ResponseReader to a GraphMoney by passing the reader straight to GraphMoney's
 * constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

class RunningCosts1MoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney(reader)
    }

    companion object {
        /**
         * One shared instance callers can reuse, since the class holds no state.
         */
        val instance = RunningCosts1MoneyReader()
    }
}
