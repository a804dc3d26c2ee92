/*
 * Turns a ResponseReader into GraphMoney through its constructor; the companion instance holds no
 * state and can be reused by callers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class FeeGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
    companion object {
        val instance = FeeGraphMoneyReader()
    }
}
