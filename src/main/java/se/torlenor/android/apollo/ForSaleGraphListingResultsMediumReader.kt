/*
 * Wraps GraphListingResultsMedium.invoke as a (ResponseReader) -> GraphListingResultsMedium
 * function; the body matches UpcomingGraphListingResultsMediumReader, so only the class type tells
 * them apart.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingResultsMedium

@Suppress("RemoveExplicitTypeArguments")
class ForSaleGraphListingResultsMediumReader: (ResponseReader) -> GraphListingResultsMedium {
  override fun invoke(reader: ResponseReader): GraphListingResultsMedium = GraphListingResultsMedium.invoke(reader)

  companion object {
    // The reader has no fields, so this single instance can serve every caller.
    val instance: ForSaleGraphListingResultsMediumReader = ForSaleGraphListingResultsMediumReader()
  }
}
