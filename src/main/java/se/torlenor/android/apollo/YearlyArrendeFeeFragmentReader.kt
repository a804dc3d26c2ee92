/*
 * Exposes GraphMoney.invoke as a stateless Function1 object, so it can serve wherever a
 * ResponseReader-to-GraphMoney function fits.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFeeFragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
