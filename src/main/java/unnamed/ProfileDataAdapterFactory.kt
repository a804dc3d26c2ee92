// Written for the build: the response adapter of AndroidGetProfileQuery.Data, which the query's adapter() names and
// the tree did not hold; `me` is read by ContactDetailsAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileDataAdapterFactory : Adapter<AndroidGetProfileQuery.ProfileData> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetProfileQuery.ProfileData {
    var me: AndroidGetProfileQuery.ProfileMe? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = ContactDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetProfileQuery.ProfileData(me = me ?: missingField(reader, "me"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetProfileQuery.ProfileData) {
    writer.name("me")
    ContactDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
