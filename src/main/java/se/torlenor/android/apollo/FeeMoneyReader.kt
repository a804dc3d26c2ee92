/*
 * Forwards its ResponseReader to GraphMoney.invoke and returns that result, the same delegation
 * AskingPriceMoneyReader performs under another name.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object FeeMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney.invoke(reader)
    }
}
