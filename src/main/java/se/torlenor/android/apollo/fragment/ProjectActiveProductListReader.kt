/*
 * Reads one list element as an ActiveProduct3 by asking the ListItemReader for a nested object and
 * parsing it with ProjectActiveProductReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct3

object ProjectActiveProductListReader : Function1<ListItemReader, ActiveProduct3> {
  override fun invoke(reader: ListItemReader): ActiveProduct3 {
    // The lambda's reader shadows the outer one and is the nested object's ResponseReader.
    return reader.readObject<ActiveProduct3> { reader -> ProjectActiveProductReader(reader)
     }
  }
}
