/*
 * Wraps GraphPriceTrend.invoke in a Function1 object, so a ResponseReader can be turned into a
 * GraphPriceTrend wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPriceTrend

class PriceTrend1FragmentReader : Function1<ResponseReader, GraphPriceTrend> {
  override fun invoke(reader: ResponseReader): GraphPriceTrend = GraphPriceTrend.invoke(reader)

  companion object {
    // The class holds no state, so this single instance can serve every call.
    @JvmField
    val instance: PriceTrend1FragmentReader = PriceTrend1FragmentReader()
  }
}
