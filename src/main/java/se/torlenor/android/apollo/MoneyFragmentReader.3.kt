/*
 * Wraps GraphMoney.invoke as a Function1 from ResponseReader to GraphMoney.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class MoneyFragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)

  companion object {
    // Holds no state, so one shared object can serve all callers.
    val instance: MoneyFragmentReader = MoneyFragmentReader()
  }
}
