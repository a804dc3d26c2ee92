/*
 * Function object reading one GraphMoney from a ResponseReader; it holds no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AskingPriceMoneyReader : Function1<ResponseReader, GraphMoney> {
  override operator fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
