/*
 * Writes a SearchInput's search field by emitting its name and then serializing the value as an
 * object through the listing filter adapter, inside an object the caller opens and closes.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
public object SearchInputWriter {
  public fun writeSearch(
    writer: JsonWriter,
    `value`: SearchInput,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("search")
    ListingFilterAdapter.obj().toJson(writer, customScalarAdapters,
        value.search)
  }
}
