/*
 * Writes the variables of GetSavedSearchesV2Query as JSON fields: first always as an Int, after
 * only when it is Optional.Present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

public object PaginationVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: GetSavedSearchesV2Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // "after" is only written when a value was given
    if (value.after is Optional.Present) {
      // present() lets the nullable adapter take the Optional.Present wrapper, so a present null
      // is written as JSON null.
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
