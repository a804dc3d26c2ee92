/*
 * Wraps GraphMoney.invoke in a Function1 object, so a ResponseReader can be turned into a
 * GraphMoney wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class RunningCosts1FragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)

  companion object {
    // The class is stateless, so one shared instance is enough.
    @JvmField
    val instance: RunningCosts1FragmentReader = RunningCosts1FragmentReader()
  }
}
