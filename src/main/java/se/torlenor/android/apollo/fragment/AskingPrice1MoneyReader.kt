/*
 * Function object that parses a GraphMoney from a ResponseReader by delegating to its invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AskingPrice1MoneyReader : Function1<ResponseReader, GraphMoney> {
  override operator fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
