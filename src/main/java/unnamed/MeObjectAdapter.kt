/*
 * Converts the current-user query data, whose only field is me, to and from JSON, reading and
 * writing me through UserProfileAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object MeObjectAdapter : Adapter<AndroidGetCurrentUserQuery.Data> {
  public val RESPONSE_FIELDS: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetCurrentUserQuery.Data {
    var _me: AndroidGetCurrentUserQuery.Me? = null
    while(true) {
      // selectName gives the key's index in RESPONSE_FIELDS, and any other result ends the loop; a
      // repeated me key overwrites the earlier value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _me = UserProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a me key, missingField fails the read instead of building Data.
    return AndroidGetCurrentUserQuery.Data(
      me = _me ?: missingField(reader, "me")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetCurrentUserQuery.Data
  ) {
    writer.name("me")
    UserProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
  }
}
