package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so reuse instance rather than allocating a mapper per SquareMeterPrice read.
 */
internal class SquareMeterPriceMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice {
  override fun invoke(reader: ResponseReader):
      GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice =
      GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice(reader)

  companion object {
    val instance = SquareMeterPriceMapper()
  }
}
