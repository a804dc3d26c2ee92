/*
 * Function-typed reader building a Listing1 from a response reader by delegating to its invoke
 * factory.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing1

object ToplistingListing1Reader : Function1<ResponseReader, Listing1> {
  override fun invoke(reader: ResponseReader): Listing1 = Listing1.invoke(reader)
}
