/*
 * A function object that builds a GraphMoney from an Apollo ResponseReader, with one shared
 * instance exposed to Java as a static field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceFragmentsMoneyReader : Function1<ResponseReader, GraphMoney> {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)

  companion object {
    @JvmField
    val instance: AskingPriceFragmentsMoneyReader = AskingPriceFragmentsMoneyReader()
  }
}
