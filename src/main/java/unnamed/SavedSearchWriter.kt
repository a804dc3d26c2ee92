/*
 * Writes the CreateSavedSearchMutation variables as named JSON fields in a fixed order: the search
 * input object, the name and three notification flags.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object SavedSearchWriter {
  public fun writeSavedSearch(
    writer: JsonWriter,
    `value`: CreateSavedSearchMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // No object is opened here, so the caller must already be inside one.
    writer.name("search")
    // obj(false) writes the nested search object with its braces and does not buffer it.
    ListingSearchForSaleInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.search)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("notifyByEmail")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByEmail)
    writer.name("notifyByPush")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByPush)
    writer.name("notifyByLivePush")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByLivePush)
  }
}
