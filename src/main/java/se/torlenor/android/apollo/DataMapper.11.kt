/*
 * Builds GetSoldPropertyQuery.Data from a response reader by handing the reader straight to
 * Data.invoke, which reads every field.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetSoldPropertyQuery.Data> {
  override fun map(responseReader: ResponseReader) =
      GetSoldPropertyQuery.Data.invoke(responseReader)
}
