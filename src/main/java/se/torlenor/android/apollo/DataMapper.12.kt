package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the whole query's Data; returns Any?, so cast before use.
 */
class DataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Data.invoke(responseReader)
}
