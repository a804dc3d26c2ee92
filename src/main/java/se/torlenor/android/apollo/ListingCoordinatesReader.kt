package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no state, so one instance is shared across all Coordinates1 reads.
 */
object ListingCoordinatesReader : (ResponseReader) -> GetActivePropertyQuery.Coordinates1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Coordinates1(reader)
}
