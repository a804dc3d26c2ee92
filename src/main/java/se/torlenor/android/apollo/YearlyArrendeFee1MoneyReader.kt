/*
 * Singleton function value mapping a ResponseReader to a GraphMoney by calling its constructor
 * directly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFee1MoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
}
