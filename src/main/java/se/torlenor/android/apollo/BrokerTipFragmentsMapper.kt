/*
 * Implements Apollo's ResponseFieldMapper by passing the reader unchanged to BrokerTip.Fragments'
 * invoke, so callers must cast the Any? result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerTipFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.BrokerTip.Fragments.invoke(responseReader)
}
