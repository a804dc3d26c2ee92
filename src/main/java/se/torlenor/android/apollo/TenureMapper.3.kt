package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Has no fields, so one shared instance serves every Tenure read.
 */
internal class TenureMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.Tenure {
  override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure =
      GetDeactivatedBeforeOpenhousePropertyQuery.Tenure(reader)

  companion object {
    val instance = TenureMapper()
  }
}
