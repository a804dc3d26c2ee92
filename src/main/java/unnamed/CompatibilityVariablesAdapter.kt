// Written for the build: writes AndroidGetCompatibilityQuery's two variables, as its serializeVariables asks;
// the tree did not hold it.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object CompatibilityVariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: AndroidGetCompatibilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    writer.name("osVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.osVersion)
  }
}
