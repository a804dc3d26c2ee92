/*
 * Reads one ActiveProduct1 per list element. It does this through readObject, which delegates to
 * ActivePropertyListingActiveProductReader with a nested reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingProductListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.ActiveProduct1 {
  public override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.ActiveProduct1 =
      reader.readObject(ActivePropertyListingActiveProductReader)
}
