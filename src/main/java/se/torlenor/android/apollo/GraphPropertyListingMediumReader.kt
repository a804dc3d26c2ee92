/*
 * Wraps GraphPropertyListingMedium parsing in a singleton function object, so it can be passed
 * wherever a reader-to-fragment function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

object GraphPropertyListingMediumReader : Function1<ResponseReader, GraphPropertyListingMedium> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingMedium =
      GraphPropertyListingMedium.invoke(reader)
}
