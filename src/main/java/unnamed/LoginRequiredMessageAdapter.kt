/*
 * Reads and writes the login-required alternative of the join-listing-collection mutation as JSON
 * with a single nullable loginRequiredMessage field. fromJson scans the object's names and keeps
 * only that field, and toJson writes it back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object LoginRequiredMessageAdapter : Adapter<JoinListingCollectionMutation.OnAltResultLoginRequired> {
  public val loginRequiredMessageFields = listOf ("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.OnAltResultLoginRequired {
    var loginRequiredMessage: String? = null

    while (true) {

      // selectName returns the field's index in loginRequiredMessageFields, here 0; any other
      // result ends the loop.
      when (reader.selectName(loginRequiredMessageFields)) {
        0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    // If the field never appears, the message stays null instead of failing.
    return JoinListingCollectionMutation.OnAltResultLoginRequired(
      loginRequiredMessage = loginRequiredMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JoinListingCollectionMutation.OnAltResultLoginRequired) {
    writer.name("loginRequiredMessage")
    // A null message is written as a JSON null, not omitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
