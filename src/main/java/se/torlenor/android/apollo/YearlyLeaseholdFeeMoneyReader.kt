/*
 * Builds a GraphMoney from the given ResponseReader; it holds no state, so one shared instance
 * serves every call.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyLeaseholdFeeMoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
}
