/*
 * Converts the unfollow-home mutation's JSON response to and from
 * AndroidUnfollowHomeMutation.Data, whose only field, myHomeUnfollowHome, is handled by
 * OperationResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object MyHomeUnfollowHomeAdapter :
    Adapter<AndroidUnfollowHomeMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("myHomeUnfollowHome")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUnfollowHomeMutation.Data {
    var _myHomeUnfollowHome: AndroidUnfollowHomeMutation.MyHomeUnfollowHome? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before OperationResultAdapter reads it; a repeated
        // key overwrites the earlier value.
        0 -> _myHomeUnfollowHome = OperationResultAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If myHomeUnfollowHome is absent, missingField throws, so Data is never built with it null.
    return AndroidUnfollowHomeMutation.Data(
        myHomeUnfollowHome = _myHomeUnfollowHome ?: com.apollographql.apollo.api.missingField(reader,
        "myHomeUnfollowHome")
    )
  }

  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUnfollowHomeMutation.Data,
  ) {
    writer.name("myHomeUnfollowHome")
    OperationResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.myHomeUnfollowHome)
  }
}
