/*
 * Adapts BrokerCustomization3 parsing to the ResponseFieldMapper interface; map forwards the
 * reader to BrokerCustomization3.invoke and returns its result unchanged, with no extra logic.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerCustomization3

public object BrokerCustomization3FieldMapper : ResponseFieldMapper<BrokerCustomization3> {
  public override fun map(responseReader: ResponseReader): BrokerCustomization3 =
      BrokerCustomization3.invoke(responseReader)
}
