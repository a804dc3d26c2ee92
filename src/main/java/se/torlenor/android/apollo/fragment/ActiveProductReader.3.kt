package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct

/**
 * Function form of ActiveProduct.invoke, the shape that readObject takes for nested objects.
 */
public object ActiveProductReader : Function1<ResponseReader, ActiveProduct> {
  public override fun invoke(reader: ResponseReader): ActiveProduct = ActiveProduct.invoke(reader)
}
