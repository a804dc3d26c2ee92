/*
 * Wraps the GraphMoney parser as a plain function from reader to GraphMoney, so it can be passed
 * wherever such a function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

class YearlyLeaseholdFeeGraphMoneyReader : (ResponseReader) -> GraphMoney {
  companion object {
    /**
     * The class holds no state, so this one shared instance can serve every call.
     */
    val instance = YearlyLeaseholdFeeGraphMoneyReader()
  }

  override operator fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
