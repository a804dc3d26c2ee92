/*
 * Wraps GraphMoney.invoke as a Function1 and delegates exactly as MoneyFragmentReader does.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class Money1FragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)

  companion object {
    // Holds no state, so one shared object can serve all callers.
    val instance: Money1FragmentReader = Money1FragmentReader()
  }
}
