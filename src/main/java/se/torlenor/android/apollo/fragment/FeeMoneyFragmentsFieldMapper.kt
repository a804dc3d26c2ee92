/*
 * ResponseFieldMapper singleton producing Fee1.Fragments; map forwards the reader to
 * Fee1.Fragments.invoke and returns that value as is.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee1

public object FeeMoneyFragmentsFieldMapper : ResponseFieldMapper<Fee1.Fragments> {
  public override fun map(responseReader: ResponseReader): Fee1.Fragments =
      Fee1.Fragments.invoke(responseReader)
}
