/*
 * Wraps GraphMoney's reader-based construction in a stateless singleton, usable wherever a
 * ResponseReader-to-GraphMoney function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object RunningCostsGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
  override operator fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
