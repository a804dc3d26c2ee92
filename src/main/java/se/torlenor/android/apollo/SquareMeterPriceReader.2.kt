package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SquareMeterPrice

class SquareMeterPriceReader : (ResponseReader) -> SquareMeterPrice {
  override fun invoke(reader: ResponseReader): SquareMeterPrice = SquareMeterPrice.invoke(reader)

  companion object {
    @JvmStatic
    val instance: SquareMeterPriceReader = SquareMeterPriceReader()
  }
}
