/*
 * Converts the data root of GetFollowedHomeValuationQuery, which holds a single "me" object, to
 * and from Apollo JSON. The object's contents are handled by GetFollowedHomeValuationMeAdapter
 * wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MeFieldAdapter : Adapter<GetFollowedHomeValuationQuery.Data> {
  @JvmField
  val FIELD_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedHomeValuationQuery.Data {
    var _me: GetFollowedHomeValuationQuery.Me? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() makes the nested adapter read the surrounding braces itself; if "me" appears
        // twice, the last one wins.
        0 -> _me = GetFollowedHomeValuationMeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "me" was never read, missingField throws.
    return GetFollowedHomeValuationQuery.Data(
      me = _me ?: missingField(reader, "me")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedHomeValuationQuery.Data) {
    writer.name("me")
    GetFollowedHomeValuationMeAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
