/*
 * Writes the two query variables to JSON in a fixed order: id as a string, then fetchHQBranding as
 * a boolean, each value written right after its own name.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object BrandingVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    value: BrandingVariables,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("fetchHQBranding")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchHQBranding)
  }
}
