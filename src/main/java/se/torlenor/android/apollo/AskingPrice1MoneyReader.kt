/*
 * Turns a ResponseReader into a GraphMoney by passing it to GraphMoney's constructor, as a
 * singleton function object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object AskingPrice1MoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
}
