package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MunicipalityMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows Any to Municipality; Municipality.invoke does all the parsing.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Municipality =
      GetActivePropertyQuery.Municipality.invoke(responseReader)
}
