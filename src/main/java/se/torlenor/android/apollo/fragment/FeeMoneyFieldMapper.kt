/*
 * Produces a Fee1 rather than a money value: map delegates to Fee1.invoke with the same reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee1

public object FeeMoneyFieldMapper : ResponseFieldMapper<Fee1> {
  public override fun map(responseReader: ResponseReader): Fee1 = Fee1.invoke(responseReader)
}
