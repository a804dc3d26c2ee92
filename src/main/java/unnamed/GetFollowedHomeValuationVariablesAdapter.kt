/*
 * Writes the GetFollowedHomeValuationQuery variables as a JSON field named id whose value is a
 * string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object GetFollowedHomeValuationVariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    `value`: GetFollowedHomeValuationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The field name must be written before its value so that JsonWriter pairs them.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
