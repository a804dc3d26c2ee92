package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object HousingFormReader : (ResponseReader) -> GetActivePropertyQuery.HousingForm {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.HousingForm =
      GetActivePropertyQuery.HousingForm(reader)
}
