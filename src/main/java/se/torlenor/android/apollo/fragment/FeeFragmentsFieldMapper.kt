/*
 * ResponseFieldMapper for the nested Fee.Fragments type; map passes the reader straight to
 * Fee.Fragments.invoke and returns the parsed fragments as is.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee

public object FeeFragmentsFieldMapper : ResponseFieldMapper<Fee.Fragments> {
  public override fun map(responseReader: ResponseReader): Fee.Fragments =
      Fee.Fragments.invoke(responseReader)
}
