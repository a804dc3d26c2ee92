/*
 * Exposes GraphPriceTrend.invoke as a Function1 from ResponseReader to GraphPriceTrend, giving the
 * same result as PriceTrend1FragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPriceTrend

class PriceTrendFragmentReader : Function1<ResponseReader, GraphPriceTrend> {
  override fun invoke(reader: ResponseReader): GraphPriceTrend = GraphPriceTrend.invoke(reader)

  companion object {
    // @JvmField makes this a plain static field for Java callers, with no getter.
    @JvmField
    val instance: PriceTrendFragmentReader = PriceTrendFragmentReader()
  }
}
