/*
 * A function object that parses a GraphMoney fragment by passing the response reader on to
 * GraphMoney's invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFee2GraphMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney {
    return GraphMoney.invoke(reader)
  }
}
