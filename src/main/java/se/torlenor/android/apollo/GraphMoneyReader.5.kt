/*
 * Exposes GraphMoney.invoke as a singleton function value, so callers that expect a
 * (ResponseReader) -> GraphMoney lambda can pass it.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

object GraphMoneyReader : (ResponseReader) -> GraphMoney {
  override fun invoke(
    reader: ResponseReader
  ): GraphMoney {
    return GraphMoney.invoke(reader)
  }
}
