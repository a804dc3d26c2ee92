package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader

object MyHomeLoginRequiredAdapter : JsonAdapter<MyHomeQuery.MyHomeLoginRequired> {
  val fieldNames: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeQuery.MyHomeLoginRequired {
    var loginRequiredMessage: String? = null
    // A repeated loginRequiredMessage key overwrites the earlier value, so the last one wins.
    while(true) {
      // Any result other than index 0 ends the loop.
      when(reader.selectName(fieldNames)) {
        0 -> loginRequiredMessage = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null message never builds the object. In that case the reader and the field
    // name go to c.a instead.
    if(loginRequiredMessage != null) {
      return MyHomeQuery.MyHomeLoginRequired(loginRequiredMessage)
    } else {
      c.a(reader, "loginRequiredMessage")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyHomeQuery.MyHomeLoginRequired) {
    writer.name("loginRequiredMessage")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
