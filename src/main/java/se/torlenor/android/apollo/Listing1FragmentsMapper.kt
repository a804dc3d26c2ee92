/*
 * Implements ResponseFieldMapper by passing the reader unchanged to Listing1.Fragments' invoke, so
 * callers must cast the Any? result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Listing1FragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Listing1.Fragments.invoke(responseReader)
}
