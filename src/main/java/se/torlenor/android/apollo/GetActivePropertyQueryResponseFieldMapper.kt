package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Entry point for the whole response: maps the root data of GetActivePropertyQuery.
 */
class GetActivePropertyQueryResponseFieldMapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.Data(responseReader)
}
