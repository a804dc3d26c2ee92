package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPriceChange

/**
 * Returns the GraphPriceChange fragment class itself, not a GetProjectUnitDetailsQuery type.
 */
object PriceChangeFragmentMapper : Function1<ResponseReader,
    se.torlenor.android.apollo.fragment.GraphPriceChange> {
  override fun invoke(reader: ResponseReader):
      se.torlenor.android.apollo.fragment.GraphPriceChange = GraphPriceChange(reader)
}
