/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper interface by passing the reader
 * straight to Data.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Data

class DataMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data? = Data.invoke(responseReader)

}
