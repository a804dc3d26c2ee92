/*
 * Function object that turns a response reader into GraphMoney, leaving every parsing step to
 * GraphMoney's own invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object RunningCostsGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney {
    return GraphMoney.invoke(reader)
  }
}
