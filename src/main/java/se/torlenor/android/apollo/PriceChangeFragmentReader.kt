/*
 * Wraps GraphPriceChange.invoke in a Function1 object, so a ResponseReader can be turned into a
 * GraphPriceChange wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPriceChange

class PriceChangeFragmentReader : Function1<ResponseReader, GraphPriceChange> {
  override fun invoke(reader: ResponseReader): GraphPriceChange = GraphPriceChange.invoke(reader)

  companion object {
    // Java code reads this shared instance as a static field.
    @JvmField
    val instance: PriceChangeFragmentReader = PriceChangeFragmentReader()
  }
}
