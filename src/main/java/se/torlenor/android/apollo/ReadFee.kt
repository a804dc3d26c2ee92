package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Fee
 */
object ReadFee : (ResponseReader) -> GetDeactivatedPropertyQuery.Fee {
  /**
   * Delegates to Fee.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Fee =
      GetDeactivatedPropertyQuery.Fee.invoke(reader)
}
