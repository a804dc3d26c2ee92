/*
 * Behaves like FeeGraphMoneyReader: builds GraphMoney from a ResponseReader, with its own
 * stateless companion instance for reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SellingPriceGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
    companion object {
        val instance = SellingPriceGraphMoneyReader()
    }
}
