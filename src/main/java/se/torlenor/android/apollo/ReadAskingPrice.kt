package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type AskingPrice
 */
object ReadAskingPrice : (ResponseReader) -> GetDeactivatedPropertyQuery.AskingPrice {
  /**
   * Delegates to AskingPrice.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice =
      GetDeactivatedPropertyQuery.AskingPrice.invoke(reader)
}
