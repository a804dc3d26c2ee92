/*
 * Lets Apollo's ResponseFieldMapper contract parse GetDeactivatedPropertyQuery.Data from a
 * response reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Data> {
  /**
   * Hands the reader straight to Data.invoke, which does all the field reading.
   */
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Data = GetDeactivatedPropertyQuery.Data.invoke(responseReader)
}
