/*
 * Builds a GraphMoney by handing the ResponseReader to it, and the companion keeps a single reader
 * function instance that callers can share.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceFragmentsMoneyReader : (ResponseReader) -> GraphMoney {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)

  companion object {
    val instance: (ResponseReader) -> GraphMoney = AskingPriceFragmentsMoneyReader()
  }
}
