/*
 * Maps a ResponseReader to a GraphMoney value by calling the GraphMoney constructor with it.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

class SquareMeterPriceMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney(reader)
    }

    companion object {
        /**
         * Shared stateless instance.
         */
        val instance = SquareMeterPriceMoneyReader()
    }
}
