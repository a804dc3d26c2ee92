package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Tenure

/**
 * Function-typed wrapper so Tenure.invoke can be handed over as a reader.
 */
class TenureReader : (ResponseReader) -> Tenure {
  override fun invoke(reader: ResponseReader): Tenure = Tenure.invoke(reader)

  companion object {
    @JvmStatic
    val instance: TenureReader = TenureReader()
  }
}
