/*
 * Writes the variables of an AutocompleteLocationsQuery as JSON name and value pairs. query and
 * limit are always written, and types is written only when it is Optional.Present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object AutocompleteLocationsVariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    query: AutocompleteLocationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, query.query)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, query.limit)
    // An Absent types produces no key at all, not a null. present() unwraps the Optional, and
    // list() writes each element through LocationTypeAdapter.
    if (query.types is Optional.Present) {
      writer.name("types")
      (LocationTypeAdapter.list().present()).toJson(
          writer, customScalarAdapters, query.types)
    }
  }
}
