package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object RelevantAmenityReader : (ResponseReader) -> GetActivePropertyQuery.RelevantAmenity {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RelevantAmenity =
      GetActivePropertyQuery.RelevantAmenity(reader)
}
