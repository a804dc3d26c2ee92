/*
 * Lets Apollo map a BrokerTip by handing the reader to BrokerTip's invoke, returning the result as
 * Any?.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerTipMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.BrokerTip.invoke(responseReader)
}
