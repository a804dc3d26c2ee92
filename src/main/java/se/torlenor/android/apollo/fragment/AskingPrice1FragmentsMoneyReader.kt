/*
 * A reader function that builds a GraphMoney straight from a ResponseReader, with the companion
 * holding one shared instance for callers to reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice1FragmentsMoneyReader : (ResponseReader) -> GraphMoney {
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)

  companion object {
    val instance: (ResponseReader) -> GraphMoney = AskingPrice1FragmentsMoneyReader()
  }
}
