package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the AskingPrice1 constructor.
 */
class AskingPrice1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice1> {
  override fun map(responseReader: ResponseReader):
      GetDeactivatedPropertyQuery.AskingPrice1 = GetDeactivatedPropertyQuery.AskingPrice1(responseReader)
}
