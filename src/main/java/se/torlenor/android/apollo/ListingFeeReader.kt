package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no state, so one instance is shared across all Fee1 reads.
 */
object ListingFeeReader : (ResponseReader) -> GetActivePropertyQuery.Fee1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Fee1(reader)
}
