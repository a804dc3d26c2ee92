/*
 * Wraps GraphMoney.invoke as a singleton Function1, so a ResponseReader-to-GraphMoney conversion
 * can be passed around as a value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFee1FragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
