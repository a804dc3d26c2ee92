/*
 * Turns GraphMoney.invoke into a function over a ResponseReader; the companion READER is one
 * shared instance, and the class keeps no state between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice2FragmentsMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(responseReader: ResponseReader): GraphMoney = GraphMoney.invoke(responseReader)

  companion object {
    val READER = AskingPrice2FragmentsMoneyReader()
  }
}
