/*
 * Writes the follow-by-address mutation's variables as JSON: a single normalizedAddress field
 * written as a string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object NormalizedAddressWriter {
  fun write(
    writer: JsonWriter,
    value: AndroidFollowHomeByNormalizedAddressMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // The field name must come before its value, because JsonWriter pairs a name with the next
    // value written.
    writer.name("normalizedAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
  }
}
