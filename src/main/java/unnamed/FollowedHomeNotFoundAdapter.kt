// Written for the build: the response adapter of AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound (its inline fragment
// "... on MyHomeFollowedHomeNotFound"), which OperationResultAdapter names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FollowedHomeNotFoundAdapter : Adapter<AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound> {
  private val RESPONSE_NAMES: List<String> = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound {
    var notFoundMessage: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notFoundMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound(notFoundMessage = notFoundMessage ?: missingField(reader, "notFoundMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound) {
    writer.name("notFoundMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
