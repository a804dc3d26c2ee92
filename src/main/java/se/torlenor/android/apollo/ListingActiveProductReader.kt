package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one ActiveProduct1, and ListingActiveProductListReader applies it to each list item.
 */
object ListingActiveProductReader : (ResponseReader) -> GetActivePropertyQuery.ActiveProduct1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.ActiveProduct1(reader)
}
