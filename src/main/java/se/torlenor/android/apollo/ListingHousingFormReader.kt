package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This does the same HousingForm1 construction as HousingForm1Mapper, but keeps the static type.
 */
object ListingHousingFormReader : (ResponseReader) -> GetActivePropertyQuery.HousingForm1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.HousingForm1(reader)
}
