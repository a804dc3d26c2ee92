/*
 * Adapts GraphMoney.invoke into a Function1, letting a ResponseReader be mapped to GraphMoney
 * wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class RunningCostsFragmentReader : Function1<ResponseReader, GraphMoney> {
  override
  fun invoke(reader: ResponseReader): GraphMoney =
      GraphMoney.invoke(reader)

  companion object {
    // No state is kept, so one shared instance is enough.
    val instance: Function1<ResponseReader, GraphMoney> = RunningCostsFragmentReader()
  }
}
