/*
 * Turns a ResponseReader into a GraphMoney through GraphMoney.invoke, the same work
 * RunningCostsFragmentReader does.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

internal object SellingPriceFragmentReader : Function1<ResponseReader, GraphMoney> {
  public override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
