/*
 * Adapts BrokerCustomization4 parsing to the ResponseFieldMapper interface; map forwards the
 * reader to BrokerCustomization4.invoke and returns its result unchanged, with no extra logic.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerCustomization4

public object BrokerCustomization4FieldMapper : ResponseFieldMapper<BrokerCustomization4> {
  public override fun map(responseReader: ResponseReader): BrokerCustomization4 =
      BrokerCustomization4.invoke(responseReader)
}
