/*
 * Writes an IdsInput as the name ids followed by its strings as a JSON array, using StringAdapter
 * wrapped by list(). The enclosing object must already be open.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter that lowers the generated models into json.
 */
public object IdsInputAdapter {
  public fun writeTo(
    writer: JsonWriter,
    `value`: IdsInput,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
