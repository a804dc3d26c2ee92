/*
 * Exposes GraphMoney.invoke as a Function1 from ResponseReader to GraphMoney, giving the same
 * result as RunningCosts1FragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class RunningCostsFragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)

  companion object {
    // Java callers see this as a static field, with no getter.
    @JvmField
    val instance: RunningCostsFragmentReader = RunningCostsFragmentReader()
  }
}
