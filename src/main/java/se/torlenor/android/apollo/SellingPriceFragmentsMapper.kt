/*
 * Exposes GetSoldPropertyQuery.SellingPrice.Fragments parsing through Apollo's ResponseFieldMapper
 * interface.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.SellingPrice.Fragments

public class SellingPriceFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * The result is typed Any, so callers must cast it back to Fragments.
   */
  public override fun map(responseReader: ResponseReader): Any = Fragments.invoke(responseReader)
}
