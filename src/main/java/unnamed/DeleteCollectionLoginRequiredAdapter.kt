/*
 * Converts the login-required branch of the delete-collection mutation result between JSON and its
 * Kotlin object. Reading picks out the single loginRequiredMessage field by name, and writing
 * emits that same field whether or not it is null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object DeleteCollectionLoginRequiredAdapter : Adapter<DeleteListingCollectionMutation.OnAltResultLoginRequired> {
  val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.OnAltResultLoginRequired {
    var loginRequiredMessage: String? = null

    loop@ while (true) {
      // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 means
      // loginRequiredMessage; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing message is accepted here and simply stays null, since no missingField check is
    // applied.
    return DeleteListingCollectionMutation.OnAltResultLoginRequired(
      loginRequiredMessage = loginRequiredMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingCollectionMutation.OnAltResultLoginRequired) {
    
    // Only the name and value are written; no beginObject is called, so the enclosing object is
    // left to the caller.
    writer.name("loginRequiredMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
