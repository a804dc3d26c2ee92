/*
 * Function object that maps a ResponseReader to a GraphSoldPropertyListing, making the same
 * delegating call as GraphSoldPropertyListing1Reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

object GraphSoldPropertyListingReader : Function1<ResponseReader, GraphSoldPropertyListing> {
  override fun invoke(reader: ResponseReader): GraphSoldPropertyListing =
      GraphSoldPropertyListing.invoke(reader)
}
