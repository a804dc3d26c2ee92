package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct

/**
 * Called once per list element. Each element is read as a nested object, yielding one
 * ActiveProduct.
 */
public object ActiveProductListReader : Function1<ResponseReader.ListItemReader,
    ActiveProduct> {
  public override fun invoke(reader: ResponseReader.ListItemReader): ActiveProduct =
      reader.readObject(ActiveProductReader)
}
