package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the AskingPrice constructor.
 */
class AskingPriceMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice> {
  override fun map(responseReader: ResponseReader):
      GetDeactivatedPropertyQuery.AskingPrice =
      GetDeactivatedPropertyQuery.AskingPrice(responseReader)
}
