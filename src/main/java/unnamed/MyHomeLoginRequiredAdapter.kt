/*
 * Reads and writes the login-required branch of the followed home valuation result as a JSON
 * object holding only loginRequiredMessage, through Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MyHomeLoginRequiredAdapter : Adapter<GetFollowedHomeValuationQuery.OnMyHomeLoginRequired> {
  val fieldNames: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.OnMyHomeLoginRequired {
    var loginRequiredMessage: String? = null
    while(true) {
      // selectName gives the key's index in fieldNames; any other result ends the loop, and a
      // repeated key overwrites the earlier value.
      when(reader.selectName(fieldNames)) {
        0 -> loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null message never builds the object. In that case the reader and the field
    // name go to missingField instead.
    if(loginRequiredMessage != null) {
      return GetFollowedHomeValuationQuery.OnMyHomeLoginRequired(loginRequiredMessage)
    } else {
      missingField(reader, "loginRequiredMessage")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFollowedHomeValuationQuery.OnMyHomeLoginRequired) {
    // Writes only the name and its value, so the caller must already have opened the enclosing
    // object.
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
