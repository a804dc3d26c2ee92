package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ListingActiveProductListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.ActiveProduct1 {
  /**
   * Each list element is read as an object through ListingActiveProductReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ListingActiveProductReader)
}
