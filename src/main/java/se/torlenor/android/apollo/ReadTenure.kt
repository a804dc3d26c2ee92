package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Tenure
 */
object ReadTenure : (ResponseReader) -> GetDeactivatedPropertyQuery.Tenure {
  /**
   * Delegates to Tenure.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Tenure =
      GetDeactivatedPropertyQuery.Tenure.invoke(reader)
}
