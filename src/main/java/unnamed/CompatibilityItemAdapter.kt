// Written for the build: the adapter of AndroidGetCompatibilityQuery's compatibility field (__typename, message,
// status), which CompatibilityAdapter reads through and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the compatibility object as three required fields; if any is missing, missingField fails,
 * so a returned value always has a typename, a message and a status.
 */
object CompatibilityItemAdapter : Adapter<AndroidGetCompatibilityQuery.Compatibility2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "message", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCompatibilityQuery.Compatibility2 {
    var _typename: String? = null
    var message: String? = null
    // status is read through CompatibilityStatusAdapter; CompatibilityMapper later turns a status
    // the app does not know into the app's own UNKNOWN__.
    var status: se.torlenor.android.apollo.type.CompatibilityStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // message uses StringAdapter rather than NullableStringAdapter, so a JSON null here is not
        // accepted as a message.
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> status = CompatibilityStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetCompatibilityQuery.Compatibility2(
      typename = _typename ?: missingField(reader, "__typename"),
      message = message ?: missingField(reader, "message"),
      status = status ?: missingField(reader, "status"),
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order; the model's property is typename, while the JSON
   * key stays __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCompatibilityQuery.Compatibility2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("status")
    CompatibilityStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
