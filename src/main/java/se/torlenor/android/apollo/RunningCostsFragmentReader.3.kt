/*
 * Wraps GraphMoney.invoke as a singleton function value that turns a ResponseReader into a
 * GraphMoney.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

internal object RunningCostsFragmentReader : Function1<ResponseReader, GraphMoney> {
  public override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
