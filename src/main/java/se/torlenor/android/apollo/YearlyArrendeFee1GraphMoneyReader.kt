/*
 * Reads GraphMoney from a response reader as a function object; the work is done entirely by
 * GraphMoney's parser.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object YearlyArrendeFee1GraphMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney {
    return GraphMoney.invoke(reader)
  }
}
