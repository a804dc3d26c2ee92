/*
 * Adapts BrokerCustomization5 parsing to the ResponseFieldMapper interface; map forwards the
 * reader to BrokerCustomization5.invoke and returns its result unchanged, with no extra logic.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerCustomization5

public object BrokerCustomization5FieldMapper : ResponseFieldMapper<BrokerCustomization5> {
  public override fun map(responseReader: ResponseReader): BrokerCustomization5 =
      BrokerCustomization5.invoke(responseReader)
}
