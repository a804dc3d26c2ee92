/*
 * Wraps GraphMoney.invoke as a singleton Function1, handing each ResponseReader through unchanged
 * and returning the GraphMoney it builds.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object AskingPriceMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney.invoke(reader)
    }
}
