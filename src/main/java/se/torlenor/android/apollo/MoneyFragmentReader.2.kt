/*
 * Lets a GraphMoney be read through a plain (ResponseReader) -> GraphMoney function by passing the
 * reader to GraphMoney.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object MoneyFragmentReader : (ResponseReader) -> GraphMoney {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
