/*
 * Stateless singleton usable as a (ResponseReader) -> GraphMoney function; each call constructs a
 * new GraphMoney.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyLeaseholdFee1MoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
}
