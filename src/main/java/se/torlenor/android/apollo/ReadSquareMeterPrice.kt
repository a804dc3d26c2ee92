package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type SquareMeterPrice
 */
object ReadSquareMeterPrice : (ResponseReader) -> GetDeactivatedPropertyQuery.SquareMeterPrice {
  /**
   * Delegates to SquareMeterPrice.invoke so this object can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice =
      GetDeactivatedPropertyQuery.SquareMeterPrice.invoke(reader)
}
