package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the Broker1 constructor.
 */
class Broker1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker1 =
      GetDeactivatedPropertyQuery.Broker1(responseReader)
}
