/*
 * Lets Apollo's ResponseFieldMapper interface produce
 * GetDeactivatedBeforeOpenhousePropertyQuery.Data from a response reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Data> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Data {
    // Data.invoke reads all of the fields; this mapper only forwards the reader to it.
    return GetDeactivatedBeforeOpenhousePropertyQuery.Data.invoke(responseReader)
  }
}
