package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object HousingCooperativeReader : (ResponseReader) ->
    GetActivePropertyQuery.HousingCooperative {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.HousingCooperative =
      GetActivePropertyQuery.HousingCooperative(reader)
}
