package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each active-product list element as an object, then delegates to
 * ActiveProductObjectReader.
 */
internal object ActiveProductReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.ActiveProduct4> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.ActiveProduct4 =
      reader.readObject<GraphPropertyListingItemLarge.ActiveProduct4> { reader ->
    ActiveProductObjectReader(reader)
  }
}
