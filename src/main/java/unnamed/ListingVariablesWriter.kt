/*
 * Writes a paginated query's variables as JSON: id is always written, while limit and offset are
 * written when set, or as 50 and 0 when withDefaultValues is true.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingVariablesWriter {
  fun writeVariables(
    writer: JsonWriter,
    value: PaginatedMatchesModel,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // A Present value is unwrapped and written even if it holds null; an absent limit is either
    // left out or, when defaults are requested, written as 50.
    if (value.limit  is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    } else if (withDefaultValues) {
      writer.name("limit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 50)
    }
    // offset follows the same rule, with a default of 0.
    if (value.offset  is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    else if (withDefaultValues) {
      writer.name("offset")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 0)
    }
  }
}
