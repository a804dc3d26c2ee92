/*
 * Writes a CodeInput's code string under the name code. Only the name and its value are written,
 * so the caller must already have begun the enclosing JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter that lowers the generated models into json.
 */
internal object CodeInputAdapter {
  fun writeTo(writer: JsonWriter, value: CodeInput, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
