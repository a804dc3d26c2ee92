/*
 * Singleton function that builds a GraphMoney by handing each reader to GraphMoney.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object RunningCosts1GraphMoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
