/*
 * Turns a response reader into a GraphMoney fragment as a function object, relying wholly on
 * GraphMoney's own parser.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFeeGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney {
    return GraphMoney.invoke(reader)
  }
}
