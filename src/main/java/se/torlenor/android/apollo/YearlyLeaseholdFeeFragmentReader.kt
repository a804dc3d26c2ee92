/*
 * A singleton Function1 that hands its ResponseReader straight to GraphMoney.invoke and returns
 * that call's GraphMoney result directly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyLeaseholdFeeFragmentReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
