/*
 * Lets Apollo map a Listing1 by handing the reader to Listing1's invoke, returning the result as
 * Any?.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Listing1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Listing1.invoke(responseReader)
}
