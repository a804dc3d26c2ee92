package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type HousingForm
 */
object ReadHousingForm : (ResponseReader) -> GetDeactivatedPropertyQuery.HousingForm {
  /**
   * Delegates to HousingForm.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.HousingForm =
      GetDeactivatedPropertyQuery.HousingForm.invoke(reader)
}
