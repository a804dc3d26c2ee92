/*
 * Adapts BrokerCustomization2 parsing to the ResponseFieldMapper interface; map forwards the
 * reader to BrokerCustomization2.invoke and returns its result unchanged, with no extra logic.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerCustomization2

public object BrokerCustomization2FieldMapper : ResponseFieldMapper<BrokerCustomization2> {
  public override fun map(responseReader: ResponseReader): BrokerCustomization2 =
      BrokerCustomization2.invoke(responseReader)
}
