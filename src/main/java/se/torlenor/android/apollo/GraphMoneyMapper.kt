/*
 * Exposes GraphMoney construction from a ResponseReader as a reusable function value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

internal class GraphMoneyMapper : (ResponseReader) -> GraphMoney {
  override fun invoke(reader: ResponseReader): GraphMoney =
      GraphMoney(reader)

  companion object {
    // One shared instance suffices, since the mapper holds no state.
    val instance = GraphMoneyMapper()
  }
}
