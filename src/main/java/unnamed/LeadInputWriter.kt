/*
 * Writes a CreateLeadMutation's variables to JSON as two named fields: leadInput through
 * LeadInputAdapter, and captchaToken as a string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object LeadInputWriter {
  public fun write(
    writer: JsonWriter,
    `value`: CreateLeadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Emits names and values only, so the caller must already have opened the JSON object on the
    // writer.
    writer.name("leadInput")
    LeadInputAdapter.obj().toJson(writer, customScalarAdapters, value.leadInput)
    writer.name("captchaToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.captchaToken)
  }
}
