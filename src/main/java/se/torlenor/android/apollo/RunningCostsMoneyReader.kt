/*
 * Acts as a reader-to-object function: each call builds a new GraphMoney from the given
 * ResponseReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

class RunningCostsMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney(reader)
    }

    companion object {
        /**
         * Reusable single instance; the class keeps nothing between calls.
         */
        val instance = RunningCostsMoneyReader()
    }
}
